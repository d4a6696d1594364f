/*
 * Shows a first-run privacy consent screen and returns the user's choice to the launching activity
 * as a result under REQUEST_CODE_PRIVACY. Callers use checkPrivacyOrShow, which skips the screen
 * once the HAS_SHOW_PRIVACY preference is true, or showDisagreeForResult, which opens straight
 * onto the refusal page. onCreate builds the consent text with clickable policy links. Refusing
 * either finishes the screen or swaps to the refusal page, depending on SplashManager's
 * mustAgreeProtocol flag. Each button exit goes through finishWithResult, which on RESULT_OK
 * stores the flag and notifies QfqBaseInitializer, so a cancelled exit leaves the screen to appear
 * again next time.
 */
package app.base.core.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.videoanswer.infinitebrush.R;
import sdk.wechat.login.WxLoginManager;

import app.util4.ToastUtils2;
import app.util4.WebPageRouter;
import app.util4.StatusBarUtil;
import app.util4.ActivityNavigator;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code used by both launch paths; the caller's onActivityResult matches on it to read
     * RESULT_OK (accepted, or refused when agreement is optional) or RESULT_CANCELED (exit chosen
     * on the refusal page).
     */
    public static final int REQUEST_CODE_PRIVACY = 70;
    /**
     * Preference key for whether consent was recorded; finishWithResult with RESULT_OK writes it
     * true and resetPrivacyShown writes it false.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate skip the consent page and go directly to the refusal page.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";

    private ImageView ivHeader;
    private TextView tvTitle;
    private TextView tvContent;
    private CheckBox cbPrivacy;
    private CheckBox cbPrivacyExtra;
    private TextView tvPositive;
    private TextView tvNegative;

    /**
     * Read once in onCreate from WxLoginManager's config; when true, both accept buttons require
     * their checkbox to be ticked.
     */
    private boolean showCheckBox;

    /**
     * 从外面判断是否需要弹出隐私弹窗并弹出
     *
     * @return true代表弹过了 可继续往后走 false表示拉起隐私弹窗
     */
    public static boolean checkPrivacyOrShow(Activity activity) {
        // A null activity returns false without launching anything.
        if (activity == null) {
            return false;
        }

        // 已经弹过一次了 直接返回
        if (PrivacyActivity.hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }

        // Launched for result so the caller gets the outcome in onActivityResult; the false return
        // tells it to wait for that rather than continue.
        ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * @return true代表弹过了，false标识未弹过
     */
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * 重置隐私弹窗的标识
     */
    public static void resetPrivacyShown(Context context) {
        // Writing false makes the next checkPrivacyOrShow launch the screen again.
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * 展示弹窗，并直接展示不同意界面
     */
    public static void showDisagreeForResult(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        // Unlike checkPrivacyOrShow, this ignores the stored flag, so it opens even after consent
        // was recorded.
        ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        ivHeader = findViewById(R.id.iv_header);
        ivHeader.setVisibility(View.GONE);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvContent = findViewById(R.id.tv_content);
        tvPositive = findViewById(R.id.tv_positive);
        tvNegative = findViewById(R.id.tv_negative);
        cbPrivacy = findViewById(R.id.cb_privacy);
        // Starts unticked, so when the checkbox is shown the user must tick it before accepting.
        cbPrivacy.setChecked(false);

        showCheckBox = WxLoginManager.getInstance().getConfig().isShowPrivacyCheckBox();

        // With the refusal extra the method returns here, so the consent text and its button
        // listeners are never set up.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeView();
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("本隐私政策将向您说明:\n");
        // Each appendLineBreak adds an extra newline at 4dp, giving a short gap between paragraphs
        // instead of a full blank line.
        appendLineBreak(ssb);
        ssb.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(ssb);
        ssb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(ssb);
        ssb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendLineBreak(ssb);
        ssb.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Offsets 0 to 12 cover the opening line, its 11 heading characters plus the newline,
        // styled as a 16dp bold dark header.
        ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置url超链接可见并可点击
        ssb.setSpan(new ClickableLinkSpan() {
            // This link spans length-38 to length-32. The closing sentence is 46 characters, and
            // its eight-character lead-in fills length-46 to length-39, so these six characters
            // are exactly 《隐私政策》. Any edit to that sentence shifts every end-relative offset here.
            @Override
            public void onClick(@NonNull View view) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, ssb.length() - 38, ssb.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置url超链接可见并可点击
        ssb.setSpan(new ClickableLinkSpan() {
            // Offsets length-31 to length-23 cover the eight characters of 《用户服务协议》 that follow 和
            // at length-32, stopping at the full stop at length-23.
            @Override
            public void onClick(@NonNull View view) {
                // onAgreed opens the service agreement page and records the click; it neither
                // accepts consent nor finishes the screen.
                onAgreed();
            }
        }, ssb.length() - 31, ssb.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Size span over the whole text, including the header and the 4dp line breaks.
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(ssb);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links would not
        // respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder ss0 = new SpannableStringBuilder("同意并继续");
        ss0.setSpan(new AbsoluteSizeSpan(18, true), 0, ss0.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPositive.setText(ss0);
        SpannableStringBuilder ss1 = new SpannableStringBuilder("拒绝");
        ss1.setSpan(new AbsoluteSizeSpan(15, true), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNegative.setText(ss1);

        tvPositive.setOnClickListener(v -> onPositiveClick(v));
        tvNegative.setOnClickListener(v -> onNegativeClick(v));

        if (showCheckBox) {
            cbPrivacy.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy.setVisibility(View.GONE);
        }
    }

    /**
     * Hides ll_content_1, shows ll_content_2 and wires its exit and accept buttons. It is reached
     * from onCreate through the extra, or from a refusal when agreement is mandatory. Each call
     * resets the second checkbox to unchecked and attaches fresh listeners.
     */
    private void showDisagreeView() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);

        View llContent2 = findViewById(R.id.ll_content_2);
        llContent2.setVisibility(View.VISIBLE);
        SpannableStringBuilder ss0 = new SpannableStringBuilder();
        ss0.append("需同意隐私政策、服务条款才能继续享受我们的服务");
        ss0.append("\n\n");
        ss0.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        //设置url超链接可见并可点击
        ss0.setSpan(new ClickableLinkSpan() {
            // Offsets 3 to 7 cover 隐私政策, after 需同意 at 0 to 2. The second link's 8 to 12 cover
            // 服务条款, after the 、 at 7.
            @Override
            public void onClick(@NonNull View view) {
                openPrivacyPolicy();
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置url超链接可见并可点击
        ss0.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                onAgreed();
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ss0.setSpan(new AbsoluteSizeSpan(15, true), 0, ss0.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = findViewById(R.id.tv_content_2);
        tvContent2.setText(ss0);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder ss1 = new SpannableStringBuilder("隐私政策及权限说明");
        ss1.setSpan(new AbsoluteSizeSpan(16, true), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(ss1);

        TextView tvExitApp = findViewById(R.id.tv_exit_app);
        TextView tvOk = findViewById(R.id.tv_ok);
        CheckBox cbPrivacy2 = findViewById(R.id.cb_privacy2);

        cbPrivacy2.setChecked(false);
        // 根据配置决定是否显示勾选框
        if (showCheckBox) {
            cbPrivacy2.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy2.setVisibility(View.GONE);
        }

        SpannableStringBuilder ss3 = new SpannableStringBuilder("拒绝，退出APP");
        ss3.setSpan(new AbsoluteSizeSpan(18, true), 0, ss3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExitApp.setText(ss3);
        SpannableStringBuilder ss4 = new SpannableStringBuilder("同意并继续");
        ss4.setSpan(new AbsoluteSizeSpan(18, true), 0, ss4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(ss4);

        tvExitApp.setOnClickListener(v -> onExitClick(v));
        // cbPrivacy2 is a local, so it is passed to onOkClick through the lambda instead of being
        // kept in a field.
        tvOk.setOnClickListener(v -> onOkClick(cbPrivacy2, v));
    }

    /**
     * Accept on the consent page. When the checkbox is shown, an unticked box only raises a toast
     * and the screen stays open.
     */
    private void onPositiveClick(View v) {
        if (showCheckBox) {
            if (cbPrivacy.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void onNegativeClick(View v) {
        checkProtocolAndProceed();
    }

    /**
     * When agreement is optional, a refusal still ends with RESULT_OK, which stores the flag and
     * sends the confirm notification just as accepting does. Otherwise the refusal page replaces
     * the consent page.
     */
    private void checkProtocolAndProceed() {
        if (!SplashManager.getInstance().getConfig().isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
        } else {
            showDisagreeView();
        }
    }

    private void onExitClick(View v) {
        // RESULT_CANCELED skips the preference write, so checkPrivacyOrShow will launch this
        // screen again.
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Same rule as onPositiveClick, but applied to the refusal page's checkbox passed in.
     */
    private void onOkClick(CheckBox checkBox, View v) {
        if (showCheckBox) {
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            // The flag is written before setResult and finish, so hasShownPrivacy already returns
            // true when the caller handles the result.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            // 通知隐私政策已确认
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Passing 0, 0 disables the exit transition.
        overridePendingTransition(0, 0);
    }

    private void appendLineBreak(SpannableStringBuilder ssb) {
        // Appends one newline carrying a 4dp AbsoluteSizeSpan, so the extra line is short.
        ssb.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void onAgreed() {
        // Both link handlers set clickedPrivacyPolicy before opening their page.
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageRouter.openProtocolPage(this);
    }

    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageRouter.openPrivacyProtocol(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键不做任何操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so it can neither close the screen nor set a
            // result.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Link style shared by every span above: text coloured rgb(99, 169, 248) with no underline.
     * The private constructor limits subclassing to code inside PrivacyActivity, which is where
     * the anonymous link spans are created.
     */
    public static abstract class ClickableLinkSpan extends ClickableSpan {
        private ClickableLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
