/*
 * Grants the phone-state permissions, reports a camera flash feature and adds one camera "0" with
 * its torch off. The flash ring is then switched on through the tab's confirm button, its checkbox
 * and the permission-tip dialog. Finally the phone is put into the ringing state, and the test
 * waits until camera "0" has its torch on.
 */
package com.videoanswer.infinitebrush.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import cn.app_dialer.library.R;

/**
 * Job 15: with the flash ring switched on and its pattern saved, a ringing call flashes the camera torch.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashRingTest {

    @Test
    public void ringingCallFlashesTheTorch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The grants are made before the tab opens, so any permission checks the tab makes see
        // them as held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        AppCompatActivity home = DialerTabs.host();
        CameraManager cameras = home.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The torch starts off, so the final wait passes only once the ringing call has turned it
        // on.
        cameras.setTorchMode("0", false);

        Fragment tab = DialerTabs.open("QFQ_FLASH_RING", home);
        tab.getView().findViewById(R.id.tv_sure).performClick();
        ((CheckBox) tab.getView().findViewById(R.id.cb_flash_ring_status)).setChecked(true);
        // Checking the box is expected to show the dialog tagged permissionTip; its go-setting
        // button is clicked and the looper idled so the resulting work runs before the call
        // arrives.
        DialogFragment tip = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("permissionTip");
        tip.getDialog().findViewById(R.id.tv_go_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "13800000009");

        // until runs up to 500 rounds of a 20 ms real sleep plus a looper idle, so work done off
        // the main thread also gets time before the torch is checked.
        DialerTabs.until(() -> shadowOf(cameras).getTorchMode("0"));
    }
}
