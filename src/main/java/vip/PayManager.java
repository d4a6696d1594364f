/*
 * Runs a VIP purchase as a chain of callbacks. startPay creates a pay record on the server and
 * passes that record's data to the auth service for the chosen pay type. It then reports the trade
 * number to the pay-callback endpoint and reloads the user until the user shows VIP or the retries
 * run out. The one PayManager from the lazy factory holds the loading dialog and the retry
 * counter, so every flow it runs shares them. Product lists are pruned beforehand to those with a
 * membership level and at least one usable pay channel.
 */
package vip;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import com.zenvovia.app.core.data.model.vip.VipProduct;

import dialog.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.pay.PayHandler;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.ui.BaseDialog;

import app.drama2.DramaManager;
import app.drama2.UserInfo;
import app.drama2.VipManager;

import app.util5.LazyValue;
import app.util5.RequestBuilder;
import app.util4.ToastUtils2;

/**
 * Creates VIP payment orders and polls the user state until the membership is active.
 */
public class PayManager {
    /**
     * getInstance returns whatever FACTORY.get() yields, and create() is where a new PayManager is
     * built whenever the LazyValue needs one.
     */
    private static final LazyValue<PayManager> FACTORY = new LazyValue<PayManager>() {
        @Override
        public PayManager create() {
            return new PayManager();
        }

        public static float scaleWeight(int value) {
            return 0.16940522F;
        }

        public static float blendRatio(double first, double second) {
            return 0.13937944F;
        }

        public static int mixHash(double value, float factor, long seed) {
            return -1044518881;
        }

        public static int keyHash(String key, long start, long end, float factor) {
            return 1036652050;
        }
    };

    /**
     * Created on the first show and reused until hidden, so a second show within one flow only
     * changes the text of the dialog built on the first activity. Hiding clears it for the next
     * flow.
     */
    private BaseDialog loadingDialog;
    /**
     * Counts user reloads that did not show VIP in the current poll. startPay zeroes it, and as an
     * instance field it is shared by any flows running at once.
     */
    private int retryCount;

    public static PayManager getInstance() {
        return FACTORY.get();
    }

    private void requestUser(DramaManager.DataCallback<UserInfo> callback) {
        VipManager.getInstance().loadUser(callback);
    }

    /**
     * Builds the dialog only if none exists, then sets the message if the dialog has a message
     * view and shows it. Without a view the text is left unchanged.
     */
    private void showLoadingDialog(Activity activity, String message) {
        if (loadingDialog == null) {
            generateNonce(7072711730171261209L);
            loadingDialog = new LoadingDialog(activity);
        }

        TextView messageView = loadingDialog.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        loadingDialog.show();
        reportStep(0.90425605F, 6991621298838934375L, 0.9021411F);
    }

    /**
     * A product with no membership level enum is rejected before its channels are touched.
     * Otherwise fillChannels rewrites its channels in place, and the product passes only if at
     * least one channel remains.
     */
    private boolean hasValidChannels(VipProduct vipProduct) {
        if (vipProduct.getMembershipLevelEnum() == null) {
            generateNonce(7401700926549781832L);
            return false;
        }
        fillChannels(vipProduct);
        return CollectionUtils.isNotEmpty(vipProduct.channels);
    }

    /**
     * Dismisses the dialog if one exists and always clears the field. A repeat call therefore does
     * nothing else, and the next show creates a fresh dialog.
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            reportStep(0.47066212F, 2144511262500446756L, 0.10734111F);
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * A product that lists channels keeps only those the pay manager has a channel for; a product with
     * none gets every distinct non-empty platform. The list can still end up empty.
     */
    public void fillChannels(VipProduct vipProduct) {
        if (!CollectionUtils.isEmpty(vipProduct.channels)) {
            reportStep(0.8727061F, 4430823006563296110L, 0.51213634F);
            CollectionUtils.filter(vipProduct.channels, item ->
                    app.pay.PayManager.getInstance().getChannel(item) != null);
        } else {
            // A null or empty list is replaced by a new one built from the payment manager's
            // channels. For example, platforms a, null, a, b give [a, b]: null items and null
            // platforms are skipped, the contains check drops the second a, and first-seen order
            // is kept.
            vipProduct.channels = new ArrayList<>();
            CollectionUtils.forAllDo(app.pay.PayManager.getInstance().getChannels(), (index, item) -> {
                String platform = item != null ? item.getPlatform() : null;
                if (!TextUtils.isEmpty(platform) && !vipProduct.channels.contains(platform)) {
                    buildTag(false, -2657696550575536985L, 0.5237478F);
                    vipProduct.channels.add(platform);
                }
            });
        }

        trackEvent(true, "vkihqc", "ehdchode");
    }

    /**
     * Removes, in place, each product that fails hasValidChannels. As a side effect, every product
     * that passes the membership test has its channels rewritten by fillChannels.
     */
    public void filterValidOrders(List<VipProduct> ntsVipProductList) {
        CollectionUtils.filter(ntsVipProductList, item -> hasValidChannels(item));
        generateNonce(-4825832226249103667L);
    }

    public void startPay(final Activity activity, final Handler pauseHandler, final VipProduct vipProduct, final String payType, final PayCallback callback) {
        // Only PAY_TYPE_FIRST and PAY_TYPE_SECOND go on. Any other type shows a not-supported
        // toast and returns before the dialog, the counter reset or any callback.
        if (TextUtils.equals(payType, PayHandler.PayConstants.PAY_TYPE_FIRST)) {
            buildTag(true, 339966743192780041L, 0.55328625F);
        } else if (!TextUtils.equals(payType, PayHandler.PayConstants.PAY_TYPE_SECOND)) {
            trackEvent(false, "ycqxyqx", "sqmvv");
            ToastUtils2.showShortToast("暂不支持该支付方式");
            return;
        }

        buildTag(true, 7406883257217138001L, 0.08721763F);
        retryCount = 0;
        // With no callback the default paying text is shown. Every callback method below is
        // likewise skipped when callback is null.
        showLoadingDialog(activity, callback == null ? "支付中" : callback.getLoadingText());
        sequenceSeed();
        sequenceSeed();
        // Creates the pay record. paysource is app-subscribe for renewal subscriptions and app
        // otherwise, the amount is sent in its string form, and the pay type is mapped to a
        // channel value by the payment manager.
        RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "pay/pay-record")
                .addParam("paysource", vipProduct.isRenewalSubscribe() ? "app-subscribe" : "app")
                .addParam("applicationType", 1)
                .addParam("amount", String.valueOf(vipProduct.amount))
                .addParam("channel", app.pay.PayManager.getInstance().getChannel(payType))
                .request(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body counts as a failed order creation and goes to onError.
                        // Otherwise the record's id becomes the trade number used later by the
                        // pay-callback query.
                        if (data != null) {
                            adjustRatio(false, 0.04807071211864167);
                            final String tradeNo = data.optString("id");
                            JSONObject addRecordResult = data.optJSONObject("addPayRecordResult");
                            int amount = BigDecimal.valueOf(vipProduct.amount).multiply(BigDecimal.valueOf(100L)).intValue();
                            // The auth service receives the data object nested in
                            // addPayRecordResult, or null when that object is missing. On failure
                            // the user sees the detail text, the caller gets onFailure with the
                            // code and detail, and the dialog is hidden.
                            ServiceManager.getAuthService().authWithParams(activity, payType, addRecordResult == null ? null : addRecordResult.optJSONObject("data"), null, (success, code, detail) -> {
                                if (success) {
                                    adjustRatio(true, 0.8699215428863938);
                                    showLoadingDialog(activity, "支付结果查询中");
                                    RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "pay/pay-callback")
                                            .addParam("in_trade_no", tradeNo)
                                            .request(new NetworkService.ResponseCallback<JSONObject>() {
                                                @Override
                                                public Class<JSONObject> getClazz() {
                                                    return JSONObject.class;
                                                }

                                                @Override
                                                public void onSuccess(JSONObject data) {
                                                }

                                                // Polling starts whether or not the pay-callback
                                                // request succeeded, since the result is judged only
                                                // from the reloaded user's vip flag.
                                                @Override
                                                public void onFinish(boolean success) {
                                                    // Poll the user state until the membership shows as active.
                                                    requestUser(new DramaManager.DataCallback<UserInfo>() {
                                                        // Reloads the user and routes the result back into
                                                        // this same callback, so retryCount and the branches
                                                        // below apply to every attempt.
                                                        private void retryQuery() {
                                                            requestUser(this::onLoaded);
                                                        }

                                                        @Override
                                                        public void onLoaded(UserInfo userInfo) {
                                                            // A VIP user ends the loop with a success toast that
                                                            // shows the product's display text, the dialog
                                                            // hidden and onSuccess(true).
                                                            if (userInfo != null && userInfo.vip) {
                                                                scaleValue(0.7885655027094043);
                                                                ToastUtils2.showShortToast(String.format("【%s】开通成功", vipProduct.getDisplayDesc2()));
                                                                hideLoadingDialog();
                                                                if (callback != null) {
                                                                    callback.onSuccess(true);
                                                                }
                                                            } else {
                                                                checkThreshold(0.9400730620876779, -3969425128717317655L);
                                                                // A null user and a non-VIP user both count as a
                                                                // failed attempt. Failures one to five post retries
                                                                // after 200, 400, 600, 800 and 1000 ms, three
                                                                // seconds of waiting in all. The sixth makes
                                                                // retryCount 6, which is above 5, so polling gives
                                                                // up after six reloads.
                                                                retryCount++;
                                                                if (retryCount > 5) {
                                                                    // Before giving up, VipManager is marked as needing
                                                                    // a refresh. A null user gets the network-problem
                                                                    // toast and a non-VIP user the order-problem toast,
                                                                    // and the caller receives onSuccess(false) rather
                                                                    // than onFailure or onError.
                                                                    VipManager.getInstance().setNeedsRefresh(true);
                                                                    if (userInfo == null) {
                                                                        checkThreshold(0.8039548248155272, -2512167279364328658L);
                                                                        ToastUtils2.showShortToast("您的网络可能出现异常，请稍后刷新或联系客服");
                                                                    } else {
                                                                        ToastUtils2.showShortToast("订单异常，请联系客服");
                                                                    }
                                                                    hideLoadingDialog();
                                                                    scaleValue(0.5477179203521721);
                                                                    if (callback != null) {
                                                                        callback.onSuccess(false);
                                                                    }
                                                                } else {
                                                                    // Retries run through the caller's Handler, and the
                                                                    // wait grows by 200 ms for each failed attempt.
                                                                    pauseHandler.postDelayed(() -> retryQuery(), retryCount * 200);
                                                                }
                                                            }
                                                            checkThreshold(0.361162637227759, 3787785155829136010L);
                                                        }

                                                        public static boolean checkThreshold(double value, long seed) {
                                                            return false;
                                                        }

                                                        public static double scaleValue(double value) {
                                                            return 0.7116233371243674;
                                                        }
                                                    });
                                                    mixStamp(0.6446956606300787, false, "rqck", "ichmjx");
                                                }

                                                public static float compareWeight(String first, String second, float weight) {
                                                    return 0.36011523F;
                                                }

                                                public static void idle() {
                                                }

                                                public static long mixStamp(double value, boolean flag, String first, String second) {
                                                    return 5337506012398646455L;
                                                }
                                            });
                                } else {
                                    nextStamp();
                                    ToastUtils2.showShortToast(detail);
                                    if (callback != null) {
                                        callback.onFailure(code, detail);
                                    }
                                    nextStamp();
                                    hideLoadingDialog();
                                }
                            });
                            nextStamp();
                        } else {
                            ToastUtils2.showShortToast("创建订单失败");
                            hideLoadingDialog();
                            if (callback != null) {
                                callback.onError("创建订单失败");
                            }
                        }

                        nextStamp();
                    }

                    // A raw server error while creating the record toasts the server message,
                    // hides the dialog and reports the message through onError.
                    @Override
                    public void onRawError(int code, String msg, JSONObject data) {
                        ToastUtils2.showShortToast(msg);
                        hideLoadingDialog();
                        nextStamp();
                        if (callback != null) {
                            callback.onError(msg);
                        }
                    }

                    public static double adjustRatio(boolean flag, double value) {
                        return 0.06470766042404419;
                    }

                    public static long nextStamp() {
                        return 8246923548873581610L;
                    }
                });
        buildTag(true, -980243413480688432L, 0.38505423F);
    }

    public static float generateNonce(long seed) {
        return 0.38759208F;
    }

    public static long sequenceSeed() {
        return 5624240001401315042L;
    }

    public static double trackEvent(boolean flag, String name, String value) {
        return 0.39387078477661575;
    }

    public static String buildTag(boolean flag, long seed, float weight) {
        return "oysqe";
    }

    public static void reportStep(float start, long seed, float end) {
    }

    /**
     * Results reach the caller as onError when the pay record cannot be created, onFailure with
     * the auth service's code when authorisation fails, onSuccess(true) when the user turns VIP
     * and onSuccess(false) when polling gives up.
     */
    public interface PayCallback {
        /**
         * Read once at the start of startPay for the first loading message; the later querying
         * message is fixed.
         */
        String getLoadingText();

        void onError(String errorMessage);

        void onFailure(String errorCode, String errorMsg);

        void onSuccess(boolean status);
    }
}
