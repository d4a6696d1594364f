/*
 * Receives WeChat Open SDK callbacks and routes them by response type. onCreate and onNewIntent
 * both pass the current intent to dispatchWxIntent. When no bottom navigation config is loaded,
 * that method finishes the activity; otherwise it hands the intent to the IWXAPI built from that
 * config's WeChat app id, which calls back onReq or onResp. Auth responses either report a cancel
 * or denial, or trade the auth code with the backend. The backend reply is saved to preferences
 * and leads to a login or an account bind, depending on WxLoginManager's login state. Share
 * results are sent on as a local broadcast, and mini-program returns refresh user info and bring
 * the app back to front.
 */
package app.base.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import sdk.wechat.login.WxLoginManager;
import app.net.request.RequestBuilder;
import app.tabs.TabManager;
import app.feed.ApiUrls;
import app.feed.UserInfo;
import app.feed.UserViewModel;
import app.util4.ToastUtils2;
import app.wechat.ObservableFlag;
import app.wechat.WeChatApi;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    //微信请求回调
    @Override
    public void onReq(BaseReq baseReq) {

        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
        trackPoint(1652216263,1505435936);

    }

    //微信响应回调
    @Override
    public void onResp(BaseResp resp) {
        String result;

        String textLog = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        trackPoint(1243015702,90971998);
          switch (resp.getType()) {
                // result holds the toast text: only denial and cancel set a non-empty message, so
                // success and unknown codes show no toast. The activity is finished right after
                // the backend request is sent, so the callbacks below only use the application
                // context and preferences.
                case ConstantsAPI.COMMAND_SENDAUTH:
                    trackPoint(2010963266,-1524674799);
                    switch (resp.errCode) {
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                            onLoginRejected();
                            trackValue(true,0.6924707748333087);
                            result = "登陆被拒绝";
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            onLoginCancel();
                            trackPoint(68748082,-1388105035);
                            result = "登陆取消";
                            break;
                        case BaseResp.ErrCode.ERR_OK:
                            // ERR_OK acts only on a SendAuth.Resp: its code, together with the app
                            // id from WxLoginManager's config, is posted to WeiXin/GetUserInfo. A
                            // request error goes to onLoginFailed with the response data, and a
                            // parsed JSON body goes to handleUserInfo.
                            if (resp instanceof SendAuth.Resp) {
                                trackValue(true,0.6879125770970387);
                                SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
                                String code = sendAuth.code;
                                RequestBuilder.asyncOf(ApiUrls.getDataApiV2Url(), "WeiXin/GetUserInfo")
                                        .addParam("code", code)
                                        .addParam("appId", WxLoginManager.getInstance().getConfig().getAppId())
                                        .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                                            @Override
                                            public void onError(int code, String data, String msg) {
                                                super.onError(code, data, msg);
                                                WxEntryActivity.this.onLoginFailed(data);
                                            }

                                            @Override
                                            public void onSuccess(JSONObject object) {
                                                WxEntryActivity.this.handleUserInfo(object);
                                            }
                                        });
                                trackPoint(-306595593,-59044915);
                                trackValue(true,0.9846324219341239);
                            }
                            result = "";
                            break;
                        default:
                            result = "";
                            break;
                    }
                    trackPoint(-992920205,-442835991);

                    if (!TextUtils.isEmpty(result)) {
                        ToastUtils2.showShortToast(getApplicationContext(), result);
                    }
                    finish();
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    // The share outcome becomes 1 for ERR_OK and 0 for any other error code before
                    // it is broadcast.
                    if (resp.errCode != BaseResp.ErrCode.ERR_OK) {//分享失败
                        trackPoint(675506466,1064128252);
                        sendShareResult(0);
                        finish();
                    } else {//分享成功
                        trackPoint(-1230730636,541541541);
                        sendShareResult(1);
                        finish();
                    }
                    break;
                // finish() is called first, but the method goes on, so the user refresh and
                // relaunch below still run. The getuser reply stores the user info when it is
                // non-null, logs bind_wechat as success or failure (using this WeChat response's
                // errStr as the reason) and publishes the bind result through ObservableFlag; a
                // request error publishes false.
                case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                    trackValue(false,0.4503517217343974);
                    finish();
                    RequestBuilder.asyncOf(ApiUrls.getStaticUrl(), "v1/getuser")
                            .send(new RequestBuilder.JsonCallback<UserInfo>(UserInfo.class) {
                                @Override
                                public void onError(int code, String data, String msg) {
                                    super.onError(code, data, msg);
                                    QfqStatistics.create("bind_wechat").params("bind_state","微信绑定失败").params("bind_fail","v1/getuser接口请求异常").send();
                                    ObservableFlag.getInstance().setValue(Boolean.FALSE);
                                }

                                @Override
                                public void onSuccess(UserInfo object) {
                                    super.onSuccess(object);
                                    if (null != object) {
                                        UserViewModel.getInstance().setUserInfo(object);
                                    }
                                    boolean isBindSuccess = (object != null && object.isBindSuccess());
                                    QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                    if (isBindSuccess) {//绑定微信
                                        statistics.params("bind_state","微信绑定成功");
                                    } else {
                                        statistics.params("bind_state","微信绑定失败").params("bind_fail",resp.errStr);
                                    }
                                    statistics.send();
                                    ObservableFlag.getInstance().setValue(isBindSuccess);
                                }
                            });
                    trackPoint(-1452239467,-1419893692);
                    // Brings the app's own launch activity back to front; when there is no launch
                    // intent nothing starts, and a failing startActivity only returns early.
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (null != intent) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        try {
                            startActivity(intent);
                        }catch (Exception e) {
                            return;
                        }
                        trackPoint(-687549931,-167795028);
                    }
                    break;
                default:
                    trackPoint(583095711,366491579);
                    finish();
                
                    break;
            }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this process that register for this
     * exact action get it; they read SHARE_RESULT as an int, 1 for success and 0 for failure.
     */
    private void sendShareResult(int result) {
        Intent intent = new Intent();
        trackValue(true,0.9486642567042544);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }



    /**
     * With a valid login state, the cancel counts as a login failure and is logged. Otherwise the
     * flow is a bind, and only ObservableFlag is set to false, with no statistics.
     */
    public void onLoginCancel() {
        if (WxLoginManager.getInstance().isLoginStateValid()) {
            trackPoint(35991420,-650250342);
            WxLoginManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            ObservableFlag.getInstance().setValue(Boolean.FALSE);
        }
        trackValue(true,0.8210627782738258);
    }


    /**
     * Same split as onLoginCancel, with the rejection message.
     */
    public void onLoginRejected() {
        if (WxLoginManager.getInstance().isLoginStateValid()) {
            trackValue(true,0.14398378895588448);
            WxLoginManager.getInstance().onLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            ObservableFlag.getInstance().setValue(Boolean.FALSE);
        }
        trackPoint(646912685,1858985025);
    }

    /**
     * Saved WeChat data is cleared first in both branches. In the login case the failure is logged
     * with the backend error and reported to WxLoginManager; in the bind case false is published
     * and a bind-failure toast is shown.
     */
    public void onLoginFailed(String error){
        //失败 清除登陆信息
        saveWxLoginInfo(false, null, null);
        trackValue(false,0.9157590562308371);
        if(WxLoginManager.getInstance().isLoginStateValid()){//登陆情况
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + error).send();
            WxLoginManager.getInstance().onLoginFailed("微信授权成功后,提交后端失败");
        }else{
            trackValue(true,0.6391089121649647);

            ObservableFlag.getInstance().setValue(Boolean.FALSE);
            ToastUtils2.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * optString returns an empty string when the key is missing, so a null body, a missing openid
     * and {"openid":""} all fail the isEmpty check, clear saved data and report failure. A body
     * with a non-empty openid stores that openid and the full JSON text, then either logs in from
     * the stored openid (valid login state) or binds WeChat info (otherwise). The early returns
     * mean data.toString() only runs when data is non-null.
     */
    public void handleUserInfo(@Nullable JSONObject data) {
        String wxOpenId = (data == null) ? null : data.optString("openid");
        trackPoint(-1684506930,-254321581);
        if (WxLoginManager.getInstance().isLoginStateValid()) {
            if (TextUtils.isEmpty(wxOpenId)) {
                saveWxLoginInfo(false, null, null);
                trackValue(true,0.6162126934158223);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                WxLoginManager.getInstance().onLoginFailed("登陆失败,缺少openid");
                return;
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                trackPoint(-1258085291,-1670621255);
            }
            saveWxLoginInfo(true, wxOpenId, data.toString());
            WxLoginManager.getInstance().loginWithStoredOpenId(getApplicationContext());
        } else {
            if (TextUtils.isEmpty(wxOpenId)) {
                trackValue(false,0.23728487608827842);
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveWxLoginInfo(false, null, null);
                ObservableFlag.getInstance().setValue(Boolean.FALSE);
                ToastUtils2.showShortToast(getApplicationContext(), "微信绑定失败");
                return;
            } else {
                trackPoint(1004470084,1238650071);
            }
            QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
            saveWxLoginInfo(true, wxOpenId, data.toString());
            WxLoginManager.getInstance().bindWeChatInfo(getApplicationContext());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dispatchWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trackPoint(-991476853,177537046);
        // Replaces the stored intent, because dispatchWxIntent reads getIntent() and must handle
        // this new callback rather than the one that created the activity.
        setIntent(intent);

        dispatchWxIntent();
    }

    /**
     * Without a bottom navigation config there is no WeChat app id, so the activity closes; if
     * getApi returns null, the activity stays open and nothing is dispatched.
     */
    private void dispatchWxIntent(){
        if(TabManager.getInstance().getBottomNavigationConfig()==null){
            trackValue(false,0.9216533181493708);
            finish();
            return;
        }
        IWXAPI wxApi=WeChatApi.getApi(this,TabManager.getInstance().getBottomNavigationConfig().getWeChatAppID());
        trackValue(false,0.43512856107003517);
        if(wxApi != null){
            wxApi.handleIntent(getIntent(),this);
        }
    }

    /**
     * 微信信息保存或清除
     */
    private void saveWxLoginInfo(boolean isSave, String openId, String info) {
        // true writes the openid and the full info JSON under fixed keys; false removes those two
        // keys and the bind_success flag. The failure paths in onLoginFailed and handleUserInfo
        // call it with false.
        if(isSave){
            trackValue(true,0.415712819690081);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", info);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        }else{
            trackValue(true,0.7108863692657348);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
        trackValue(true,0.21090502617243656);

    }

    /**
     * Both helpers have no effect beyond returning a fixed value, so their calls do not change
     * control flow.
     */
    public static float trackPoint(int p0, int p1) {return 0.3878451F;}
    public static int trackValue(boolean p0, double p1) {return 1556510767;}
}
