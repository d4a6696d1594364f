// Stand-in for the content SDK's privacy controller (see DPSdk): the app overrides what it allows.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {

    public String getImei() {
        return null;
    }

    public String getImsi() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseGAID() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }

    public boolean isCanUseOperatorInfo() {
        return true;
    }

    public boolean isCanUseSerialNumber() {
        return true;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public boolean isCanUseICCID() {
        return true;
    }

    public boolean isTeenagerMode() {
        return false;
    }
}
