/*
 * Membership purchase screen: it loads a package list from the server, shows it as a three-column
 * grid with one selected package, and pays for that package through PayManager on the chosen
 * channel. Selecting a package (the first one after loading, or any one by click) drives
 * updatePaymentOptions, setAgreementText and resumeCountdown, which all read the shared
 * selectedIndex into the adapter's data. Paying needs a selection, a payment type and a ticked
 * agreement box; renewal packages without the tick go through a bottom consent dialog instead. A
 * daily offer countdown is kept in MMKV so it resumes across pauses and launches on the same date.
 * The first back press or a failed payment opens a limited-offer dialog.
 */
package app.video.drama.module.ui.membership;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.ellatia.client.feature.widget.MembershipStatusView;
import com.zenvovia.app.core.data.model.vip.VipProduct;

import app.activity.BaseActivity2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.json.JSONObject;

import app.service2.AccountService;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.ui.BaseDialog;
import app.ui.config.TitleBarConfig;

import app.util5.DateUtils2;
import app.util5.RequestBuilder;
import app.util5.ScreenUtils2;
import app.util4.ToastUtils2;

import app.pay.PayHandler;

import vip.PayManager;
import app.drama2.VipManager;

import app.mission.MissionManager;

import app.shortvideo.module.drama.data.PackageListResponse;
import com.zenvovia.app.core.data.model.vip.Subscribe;

import app.drama2.UserInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 套餐支付
 */
public class MembershipPackageListActivity extends BaseActivity2 {

    /**
     * Length of the daily offer countdown in seconds: 30 × 60 = 1800, i.e. 30 minutes. It is used
     * on a new day or when the stored value cannot be parsed.
     */
    private static final int countdownTotal = 30 * 60;
    /**
     * Package-private so the span classes in this package can reach it. Its checked state is the
     * consent that onPayClick requires, and its text holds the clickable agreement links.
     */
    CheckBox privacyCheckBox;
    private RecyclerView chargeList;
    /**
     * Holds the loaded packages; selectedIndex indexes into its data, and the list stays empty
     * until the load succeeds.
     */
    private BaseQuickAdapter<VipProduct, BaseViewHolder> adapter;
    private RadioGroup paymentGroup;
    private RadioButton alipayRadio;
    private RadioButton wechatRadio;
    private BaseDialog subscribeDialog;
    private BaseDialog limitedOfferDialog;
    private TextView btnPositive;
    private MembershipStatusView membershipView;

    /**
     * Date string (yyyy-MM-dd) whose stored countdown has been loaded into countdownSeconds. A
     * different date forces a reload from MMKV, and saveCountdown writes nothing while this is
     * empty.
     */
    private String todayKey;
    private TextView countdownText;
    private Runnable countdownRunnable;
    /**
     * True from the first tickCountdown until stopCountdown runs or the count reaches zero; it
     * keeps resumeCountdown from starting a second tick loop.
     */
    private boolean countingDown;
    /**
     * Seconds left in today's offer; tickCountdown shows the value and then decrements it, so
     * after a tick it is one below what is displayed.
     */
    private int countdownSeconds;
    /**
     * Payment channel constant taken from the radio group, or null when no radio is checked;
     * onPayClick refuses to pay while it is empty.
     */
    private String paymentType;
    /**
     * Starts as the VIP state and becomes true after a successful payment or the first back press.
     * While it is false, allowBackPress blocks back once to show the limited offer.
     */
    private boolean loggedIn;
    /**
     * Adapter position of the selected package; -1 means nothing is loaded or selected, and
     * onPayClick and resumeCountdown return early on it.
     */
    private int selectedIndex = -1;
    private Object lock = new Object();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_membership_package_list;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Wires the screen in order: the package request starts first, then the payment views, the
     * agreement checkbox (found before setAgreementText first runs) and the pay button. The VIP
     * state is read once into loggedIn and then followed through observeUserInfo.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bindMembershipView();
        initChargeList();

        //支付信息
        countdownText = findViewById(R.id.tv_countdown);
        paymentGroup = findViewById(R.id.rgb_payment);
        wechatRadio = findViewById(R.id.rb_wechat);
        alipayRadio = findViewById(R.id.rb_alipay);
        paymentGroup.setOnCheckedChangeListener(this::onPaymentChanged);
        //协议
        initPrivacyCheckBox();
        reserved();
        //支付按钮
        btnPositive = findViewById(cn.widget.sdk.R.id.btn_positive);
        // VIP users see the renew label, everyone else the open label.
        btnPositive.setText(VipManager.getInstance().isVip() ? "立即续费" : "立即开通");
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the button shrinks to 90% around its
        // centre over 500 ms and back, repeating forever as a pulse until onDestroy clears it.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        btnPositive.startAnimation(scaleAnimation);
        //支付按钮点击
        QfqFunctionUtil.setClickEvent(btnPositive, this::onPayClick);
        setToolbarMenuListener(this::onMenuItemSelected, R.menu.menu_member_package_list);

        //是否会员,默认状态
        loggedIn = VipManager.getInstance().isVip();
        //用户数据监听
        VipManager.getInstance().observeUserInfo(this, this::onUserInfoChanged);
    }

    private void bindMembershipView() {
        this.membershipView = findViewById(R.id.view_membership);
        this.membershipView.bindWithLifecycle(this);
    }

    //初始化充值列表
    private void initChargeList() {
        // 10 dp converted to pixels, used as the horizontal gap between grid cells.
        int itemSpace = SizeUtils.dp2px(10);
        this.chargeList = findViewById(R.id.rv_charge);

        this.chargeList.setLayoutManager(new GridLayoutManager(this.activityRef.get(), 3));
        //设置列表间隔
        this.chargeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Only columns two and three get a left gap, so positions 0, 3 and 6 sit flush;
                // position 4 gives 4 % 3 = 1 and a 10 dp gap on its left.
                outRect.set(childAdapterPosition % 3 != 0 ? itemSpace : 0, 0, 0, 0);
            }
        });
        this.chargeList.setAdapter(this.adapter = new BaseQuickAdapter<VipProduct, BaseViewHolder>(R.layout.view_drama_membership_package) {

            @Override
            public void convert(BaseViewHolder holder, VipProduct product) {
                //套餐价格
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The currency sign is sized 12 dp (AbsoluteSizeSpan with dip true). The amount
                // follows at the layout's size with trailing zeros dropped, so 19.90 shows as 19.9
                // and 20.0 as 20.
                builder.append("￥", new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(BigDecimal.valueOf(product.amount).stripTrailingZeros().toPlainString());
                holder.setText(cn.app_dialer.library.R.id.tv_money, builder);

                //原价
                SpannableStringBuilder builder2 = new SpannableStringBuilder();
                // Renewal subscriptions and DAY_MULTI packages show the level's money plainly; any
                // other package shows it struck through as an original price.
                if (product.isRenewalSubscribe() || product.getMembershipLevelEnum() == SourceTypes.MembershipLevelEnum.DAY_MULTI) {
                    builder2.append(product.getMembershipLevelEnum().getMoney());
                } else {
                    builder2.append(product.getMembershipLevelEnum().getMoney(), new StrikethroughSpan(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                holder.setText(cn.braretro.content.R.id.tv_desc, builder2);

                //标签
                TextView tipView = holder.findView(R.id.tv_tips);
                if (TextUtils.isEmpty(product.tag)) {
                    // INVISIBLE rather than GONE keeps the tag's space, so cells with and without
                    // a tag line up.
                    tipView.setVisibility(View.INVISIBLE);
                } else {
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText(product.tag);
                }

                //标题
                holder.setText(cn.widget.sdk.R.id.tv_title, product.getDisplayDesc());
                // Renewal packages show a cancel-anytime note. Others show the price per day: the
                // amount divided by getRealDays, kept to two places and rounded down, so 30 over
                // 31 days is 0.9677, shown as 0.96.
                holder.setText(cn.app_dialer.library.R.id.tv_info,
                        product.isRenewalSubscribe() ? "可随时取消"
                                : String.format("低至%s元/天", BigDecimal.valueOf(product.amount)
                                .divide(BigDecimal.valueOf(product.getRealDays()), 2, RoundingMode.FLOOR)//向下取整
                                .stripTrailingZeros()
                                .toPlainString()));

                //背景
                bindItemView(holder, product);
                //点击
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(product, holder));
            }

            //点击
            private void onItemClick(VipProduct product, BaseViewHolder holder) {
                // Clicking the already selected package does nothing; otherwise the old index is
                // kept so the previous item can be repainted.
                if (product._selected) return;
                product._selected = true;
                int index = selectedIndex;
                VipProduct lastItem = adapter.getItem(index);
                //设置选中
                selectedIndex = holder.getBindingAdapterPosition();
                bindItemView(holder, product);
                //上一个设置未选中
                lastItem._selected = false;
                // The previous package's holder exists only while it is on screen. Once it has
                // been recycled, notifyItemChanged makes convert draw it unselected when it is
                // next bound.
                BaseViewHolder lastHolder = (BaseViewHolder) chargeList.findViewHolderForAdapterPosition(index);
                if (lastHolder != null) bindItemView(lastHolder, lastItem);
                else adapter.notifyItemChanged(index);
                //更新支付方式
                updatePaymentOptions(product);
                //设置协议内容
                setAgreementText(product);
                //开启倒计时
                resumeCountdown();
            }

            //绑定背景
            private void bindItemView(BaseViewHolder holder, VipProduct item) {
                //背景选中切换
                holder.setBackgroundResource(cn.app_dialer.library.R.id.ll_content, item._selected ? R.drawable.view_drama_membership_package_4_main_selected_bg : R.drawable.view_drama_membership_package_4_main_unselected_bg);
                // The title turns white when selected and grey otherwise, while the price colour
                // swaps the other way: accented when selected, white when not.
                holder.setTextColor(cn.widget.sdk.R.id.tv_title, item._selected ? Color.WHITE : 0xFF989898);
                holder.setTextColor(cn.app_dialer.library.R.id.tv_money, item._selected ? 0xFFFE3351 : Color.WHITE);
            }
        });

        // 手动触发加载
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/recharge-index").request(new NetworkService.ResponseCallback<PackageListResponse>() {
            // Tells the network layer to parse the recharge-index response into
            // PackageListResponse.
            @Override
            public Class<PackageListResponse> getClazz() {
                return PackageListResponse.class;
            }

            @Override
            public void onSuccess(PackageListResponse data) {
                // A null response or an empty package list returns without touching the screen,
                // leaving selectedIndex at -1 so pay clicks only show a toast.
                if (data == null || CollectionUtils.isEmpty(data.packages))
                    return;
                // The list is checked again after filterValidOrders in case none is left. An empty
                // list gives selectedIndex -1 and a null product, which ticks the agreement box,
                // hides both payment radios and clears the payment type.
                PayManager.getInstance().filterValidOrders(data.packages);
                // 取第一项并处于选中状态
                // 设置默认选中项
                VipProduct product = null;
                if (CollectionUtils.isEmpty(data.packages)) selectedIndex = -1;
                else {
                    selectedIndex = 0;
                    // The first package is flagged selected before setList, so convert draws it
                    // selected on its first bind.
                    data.packages.get(selectedIndex)._selected = true;
                    product = data.packages.get(selectedIndex);
                }
                //设置协议内容
                setAgreementText(product);
                //支付方式
                updatePaymentOptions(product);
                // The data must be in the adapter before resumeCountdown, which reads
                // adapter.getData() at selectedIndex.
                adapter.setList(data.packages);
                resumeCountdown();
            }
        });
    }

    //支付方式
    private void updatePaymentOptions(VipProduct product) {
        // A null product supports neither channel, and a product with no channel list supports
        // both. Otherwise only PAY_TYPE_FIRST (alipayRadio) and PAY_TYPE_SECOND (wechatRadio) are
        // recognised; other entries are ignored.
        boolean supportAlipay = false;
        boolean supportWechat = false;
        if (product != null) {
            if (CollectionUtils.isEmpty(product.channels)) {
                supportAlipay = true;
                supportWechat = true;
            } else {
                for (String channel : product.channels) {
                    if (TextUtils.equals(PayHandler.PayConstants.PAY_TYPE_FIRST, channel)) {
                        supportAlipay = true;
                    } else if (TextUtils.equals(PayHandler.PayConstants.PAY_TYPE_SECOND, channel)) {
                        supportWechat = true;
                    }
                }
            }
        }
        // Visibility is changed only when it differs from the wanted state.
        if (supportAlipay && alipayRadio.getVisibility() != View.VISIBLE)
            alipayRadio.setVisibility(View.VISIBLE);
        else if (!supportAlipay && alipayRadio.getVisibility() == View.VISIBLE)
            alipayRadio.setVisibility(View.GONE);
        if (supportWechat && wechatRadio.getVisibility() != View.VISIBLE)
            wechatRadio.setVisibility(View.VISIBLE);
        else if (!supportWechat && wechatRadio.getVisibility() == View.VISIBLE)
            wechatRadio.setVisibility(View.GONE);

        // With no channel, clearCheck calls onPaymentChanged with -1, which sets paymentType to
        // null, so onPayClick stops at the payment check.
        if (!supportWechat && !supportAlipay) {
            paymentGroup.clearCheck();
            return;
        }

        // Choice order: wechat when it is the only channel or was the last choice; alipay when it
        // is the only channel or was the last choice; wechat when both are offered and nothing was
        // chosen before. For example, channels [FIRST] with paymentType SECOND skip the first
        // branch and check alipay.
        if (supportWechat && (!supportAlipay || TextUtils.equals(PayHandler.PayConstants.PAY_TYPE_SECOND, paymentType))) {
            if (!wechatRadio.isChecked()) paymentGroup.check(wechatRadio.getId());
        } else if (supportAlipay && (!supportWechat || TextUtils.equals(PayHandler.PayConstants.PAY_TYPE_FIRST, paymentType))) {
            if (!alipayRadio.isChecked()) paymentGroup.check(alipayRadio.getId());
        } else {
            paymentGroup.check(wechatRadio.getId());
        }
    }

    //设置协议内容
    private void setAgreementText(VipProduct product) {
        // The checkbox text always starts with the reading prompt and a MembershipProtocolSpan
        // link. The links respond because initPrivacyCheckBox gave the box a LinkMovementMethod.
        SpannableStringBuilder finalBuilder = new SpannableStringBuilder("开通前请阅读");
        finalBuilder.append("《会员服务协议》", new MembershipProtocolSpan(this), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Renewal packages add the renew link and a line with the trial hours, renewal price and
        // period, and their tick state comes from the server's clickagreement flag via
        // applyClickAgreement. Any other package, or none, is ticked at once.
        if (product != null && product.isRenewalSubscribe()) {
            //和 《自动续费协议》
            finalBuilder.append("和");
            finalBuilder.append("《自动续费协议》", new RenewProtocolSpan(this), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //xx小时使用到期后，以xx续费，后续每隔x天自动续费，可以随时取消
            finalBuilder.append(String.format("\n%d小时使用到期后，以%s续费，后续每隔%s自动续费，可以随时取消", product.subscribe.hours, product.getSubscribeMoney(), product.getPeriodDayDesc()));

            //请求条款
            MissionManager.getInstance().fetchFreeVideoControl(this::applyClickAgreement);
        } else {
            this.privacyCheckBox.setChecked(true);
        }
        this.privacyCheckBox.setText(finalBuilder);
    }

    private boolean onMenuItemSelected(MenuItem menuItem) {
        // The help item calls AccountService.refresh with this activity and consumes the event;
        // other items are reported as unhandled.
        if (menuItem.getItemId() == R.id.menu_help) {
            ServiceManager.getAccountService().refresh(this.activityRef.get());
            return true;
        }
        return false;
    }

    /**
     * 充值按钮处理
     */
    private void onPayClick() {
        // Checks run in order: a package, then a payment type, then consent.
        if (selectedIndex == -1) {
            ToastUtils2.showShortToast("请选择用充值的会员类型");
            return;
        }

        if (TextUtils.isEmpty(paymentType)) {
            ToastUtils2.showShortToast("请选择支付方式");
            return;
        }
        VipProduct product = adapter.getData().get(selectedIndex);
        // Without the tick, a renewal package asks the server whether to show the long terms
        // (agreementmsg, false on a null response) in the subscribe dialog, whose confirm ticks
        // the box and pays. Other packages only show a toast.
        if (!privacyCheckBox.isChecked()) {//未选择
            if (product.isRenewalSubscribe()) {
                MissionManager.getInstance().fetchFreeVideoControl(rsp -> {
                    boolean needCheckbox = rsp != null && rsp.optBoolean("agreementmsg");
                    showSubscribeDialog(needCheckbox, product);
                });
            } else {
                ToastUtils2.showShortToast("请勾选同意协议");
            }
        } else {
            // With consent given, the order is submitted and a click event is logged to
            // statistics.
            submitPayment();
            QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "click").send();
        }
    }

    //是否显示续费
    private void showRenewal(boolean show, double money) {
        // The renewal banner shows for VIPs only, with the renew price stripped of trailing zeros
        // (29.90 becomes 29.9); its button opens the renewal protocol page.
        findViewById(R.id.ll_renewal).setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            setTextById(R.id.tv_renewal, String.format("试用到期后将以%s元自动续费，可在我的订单随时取消", BigDecimal.valueOf(money).stripTrailingZeros().toPlainString()));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_renewal), this::onRenewClick);
        }
    }

    //点击自动续费
    private void onRenewClick() {
        openRenewProtocol();
    }

    //显示订阅弹窗
    private void showSubscribeDialog(boolean customAgreement, VipProduct product) {
        // The dialog is built once and reused. Only the message is rebuilt on each show, from the
        // customAgreement flag and product of that call.
        if (subscribeDialog == null) {
            subscribeDialog = new BaseDialog(this.activityRef.get()) {

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_membership_package_4_first_subscription;
                }

                @Override
                public void bindContent() {
                    titleView.setText("支付提醒");
                    messageView.setHighlightColor(Color.TRANSPARENT);
                    messageView.setMovementMethod(new LinkMovementMethod());

                }

                @Override
                public WindowManager.LayoutParams getWindowParams() {
                    WindowManager.LayoutParams params = super.getWindowParams();
                    // Three quarters of the screen height, anchored to the bottom by setupWindow.
                    params.height = ScreenUtils2.getScreenHeight(activityRef.get()) * 3 / 4;
                    return params;
                }

                @Override
                public void setupWindow() {
                    super.setupWindow();
                    getWindow().setGravity(Gravity.BOTTOM);
                }


                @Override
                public void onPositiveAction() {
                    // The button is made unclickable at once so a second tap cannot submit twice,
                    // and showSubscribeDialog re-enables it after each show. Ticking the box
                    // records consent before submitPayment reads the current selection.
                    positiveButton.setClickable(false);
                    privacyCheckBox.setChecked(true);
                    submitPayment();
                    QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "click").send();
                }

                @Override
                public void onNegativeAction() {

                }


            };
        }
        //内容
        subscribeDialog.messageView.setText(buildAgreementText(customAgreement, product));
        subscribeDialog.show();
        // Re-enabled after show because an earlier confirm left it unclickable.
        subscribeDialog.positiveButton.setClickable(true);
    }

    //根据条款设置勾选状态
    private void applyClickAgreement(JSONObject object) {
        // A null response counts as false, so the box stays unticked until the user ticks it or
        // confirms the dialog.
        boolean needCheckbox = object != null && object.optBoolean("clickagreement");
        privacyCheckBox.setChecked(needCheckbox);
    }

    //支付方式监听
    private void onPaymentChanged(RadioGroup group, int checkedId) {

        // clearCheck passes -1, which lands in default and clears paymentType.
        switch (checkedId) {
            case R.id.rb_wechat:
                paymentType = PayHandler.PayConstants.PAY_TYPE_SECOND;
                break;
            case R.id.rb_alipay:
                paymentType = PayHandler.PayConstants.PAY_TYPE_FIRST;
                break;
            default:
                paymentType = null;
                break;
        }
    }

    private void initPrivacyCheckBox() {
        //协议
        privacyCheckBox = findViewById(cn.app_dialer.library.R.id.cb_privacy);
        // LinkMovementMethod lets the links in the checkbox text receive clicks.
        // setAgreementText(null) then shows the basic text and ticks the box until a package is
        // selected.
        privacyCheckBox.setMovementMethod(new LinkMovementMethod());
        setAgreementText(null);
    }

    /**
     * Package-private so MembershipProtocolSpan and VipProtocolSpan can open the membership
     * agreement page.
     */
    void openVipProtocol() {
        AccountService accountService = ServiceManager.getAccountService();
        // The page lies under the server base; the URL is passed to login through a TitleBarConfig.
        String webViewUrl = accountService.getAvatarUrl() + "page/help/protocol_vip";
        accountService.login(this.activityRef.get(), new TitleBarConfig().setUrl(webViewUrl));
    }

    /**
     * Same as openVipProtocol but for the renewal agreement page. It is used by the two renewal
     * spans and by the renewal banner's button.
     */
    void openRenewProtocol() {
        AccountService accountService = ServiceManager.getAccountService();
        String webViewUrl = accountService.getAvatarUrl() + "page/help/protocol_renew";
        accountService.login(this.activityRef.get(), new TitleBarConfig().setUrl(webViewUrl));
    }

    //构建协议文本
    private SpannableStringBuilder buildAgreementText(boolean customAgreement, VipProduct product) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With customAgreement, the message starts with the full purchase terms in a dark
        // ForegroundColorSpan. They cover the trial price, trial hours (0 when the product has no
        // subscribe), renewal price per period and charge timing. The consent sentence with the
        // two links is appended either way.
        if (customAgreement) {

            String appName = getResources().getString(com.qq.e.R.string.app_name);
            builder.append("重要提示\n")
                    .append("欢迎您使用").append(appName)
                    .append("优惠试用连续包年服务！请你仔细阅读、理解并遵循如下内容：\n")
                    .append("本次试用会员开通说明如下：\n")
                    .append("一、购买使用会员：\n");
            double amount = product.amount;
            // The trial price drops trailing zeros, so 9.90 prints as 9.9.
            builder.append(String.format("1.价格：%s元，付费则视为购买；\n", BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()),
                    new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            Subscribe subscribe = product.subscribe;
            builder.append(String.format("2.权益：%d小时免广告试用体验。\n", subscribe == null ? 0 : subscribe.hours),
                            new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("二、自动续费会员\n")
                    .append(String.format("1.价格：%s/%s；\n", product.getSubscribeMoney(), product.getPeriodDayDesc()),
                            new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("2.权益：全部剧集免费畅享；\n", new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("3.扣费方式和时间：试用到期后24小时内支付宝自动续费。",
                            new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n\n");
        }
        builder.append("如需开通请先查看并同意");
        // These links use VipProtocolSpan and AutoRenewProtocolSpan, which leave the highlight
        // colour alone; the dialog sets its own highlight to transparent in bindContent.
        builder.append(" 《会员服务协议》", new VipProtocolSpan(this), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("，");
        builder.append("《自动续费协议》", new AutoRenewProtocolSpan(this), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("。开通订阅则视为已阅读并同意协议。");
        return builder;
    }

    //恢复倒计时
    private void resumeCountdown() {
        //没有初始化,不处理
        if (selectedIndex == -1) return;
        // Runs on each selection change, after the list loads and on every resume.
        VipProduct product = adapter.getData().get(selectedIndex);
        //是否倒计时
        if (!product.isDisplayCountdown()) {
            stopCountdown();
            if (countdownText.getVisibility() == View.VISIBLE)
                countdownText.setVisibility(View.INVISIBLE);
            return;
        }

        //获取今日日期
        String todayString = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        if (!TextUtils.equals(todayString, todayKey)) {
            MMKV mmkv = MMKV.defaultMMKV();
            //从本地缓存中读取
            String entries = mmkv.decodeString("today_membership_package_list_pay_countdown", "");
            //缓存中还没有设置,或者不是今日的记录,重置时间
            String[] parts = TextUtils.isEmpty(entries) ? new String[0] : entries.split("_");
            if (TextUtils.isEmpty(entries) || !TextUtils.equals(parts.length > 0 ? parts[0] : "", todayString)) {
                countdownSeconds = countdownTotal;
            } else {
                countdownSeconds = parts.length > 1 && !TextUtils.isEmpty(parts[1]) && TextUtils.isDigitsOnly(parts[1]) ? Integer.valueOf(parts[1]) : countdownTotal;
            }
            todayKey = todayString;
        }

        //设置倒计时
        if (isCountdownFinished()) return;
        // Only one tick loop runs: nothing is posted while countingDown or the inherited paused
        // flag is set. Any stale callback is removed before the first tick is posted to run at
        // once.
        if (!countingDown && !paused) {
            if (countdownRunnable == null) {
                countdownRunnable = this::tickCountdown;
            } else {
                handler.removeCallbacks(countdownRunnable);
            }
            handler.post(countdownRunnable);
        }
    }

    //停止倒计时
    private void stopCountdown() {
        if (countdownRunnable != null) handler.removeCallbacks(countdownRunnable);
        if (countingDown) {
            countingDown = false;
            // tickCountdown decrements right after showing a value, so adding one restores the
            // last shown value before saving: shown 600, held 599, saved 600.
            countdownSeconds++;
            saveCountdown();
        }
    }

    //显示倒计时
    private void tickCountdown() {

        // If the activity paused between ticks, the countdown is stopped and saved instead of
        // ticking further.
        if (isCountdownFinished()) return;
        if (paused) {
            stopCountdown();
            return;
        }
        countdownText.setText("限时优惠: " + DateUtils2.formatMinutesSeconds(countdownSeconds));
        countdownSeconds--;
        countingDown = true;
        //显示
        if (countdownText.getVisibility() != View.VISIBLE)
            countdownText.setVisibility(View.VISIBLE);
        // Reposts itself every second. At 1, the text shows its last value and the count drops to
        // 0; the next tick then hides the text and saves 0.
        handler.postDelayed(countdownRunnable, 1000);
    }

    //判断倒计时是否结束
    private boolean isCountdownFinished() {
        //停止
        if (countdownSeconds <= 0) {
            // Cleanup runs only for a running countdown, but the result is true whenever the count
            // is zero or below.
            if (countingDown) {//正在倒计时
                //设置未在倒计时
                countingDown = false;
                //停止倒计时
                if (countdownRunnable != null)
                    handler.removeCallbacks(countdownRunnable);
                //隐藏
                if (countdownText.getVisibility() == View.VISIBLE)
                    countdownText.setVisibility(View.INVISIBLE);
                //持久化
                saveCountdown();
            }
            return true;
        }
        return false;
    }

    //保存倒计时
    private void saveCountdown() {
        // Nothing is saved until a date has been loaded, so the stored entry always pairs a date
        // with its seconds.
        if (!TextUtils.isEmpty(todayKey)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("today_membership_package_list_pay_countdown", todayKey + "_" + countdownSeconds);
        }
    }

    //提交支付
    private void submitPayment() {

        // Pays for the package at selectedIndex on paymentType, passing the activity and its
        // handler to PayManager.
        PayManager.getInstance().startPay(activityRef.get(), handler, adapter.getData().get(selectedIndex), paymentType, new PayManager.PayCallback() {
            @Override
            public void onSuccess(boolean success) {
                // Only a true result sets loggedIn, so back no longer shows the offer, and closes
                // the screen. Errors are ignored, and failures open the limited offer.
                if (success) {
                    loggedIn = true;
                    finish();
                }
            }

            @Override
            public void onError(String code) {

            }

            @Override
            public void onFailure(String message, String orderId) {
                showLimitedOffer();
            }

            @Override
            public String getLoadingText() {
                return "充值中";
            }
        });
    }

    //显示限时优惠
    private void showLimitedOffer() {
        // Without packages there is nothing to offer.
        if (this.adapter.getData().size() <= 0) return;
        if (this.limitedOfferDialog == null) {
            this.limitedOfferDialog = new BaseDialog(this.activityRef.get()) {

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_member_limited_time_offer;
                }

                @Override
                public void bindContent() {
                    // The offer always shows the first package.
                    VipProduct product = adapter.getData().get(0);

                    titleView.setText(new SpannableStringBuilder("限量")
                            .append("100", new ForegroundColorSpan(0xFFFF6A2C), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            .append("份，抢完即没"));

                    // Index 3 is the length of the three-character prefix, so the bold, colour and
                    // 18 dp spans cover only the amount. String.valueOf keeps the double's form,
                    // so 10.0 shows as 10.0, unlike the stripped prices elsewhere.
                    SpannableStringBuilder builder = new SpannableStringBuilder("低至￥");
                    builder.append(String.valueOf(product.amount), new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(0xFFEC2425), 3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(18, true), 3, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageView.setText(builder);


                    // The close icon goes through the negative button, so closing this way also
                    // cancels the pulse.
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::clickNegative);
                }

                private void clickNegative() {
                    negativeButton.performClick();
                }

                @Override
                public void onPositiveAction() {

                    // The pulse started in showLimitedOffer is cancelled on either button.
                    if (positiveButton.getAnimation() != null) {
                        positiveButton.getAnimation().cancel();
                    }
                    // 触发点击选择
                    RecyclerView.ViewHolder holder = chargeList.findViewHolderForAdapterPosition(0);
                    // Clicking the first cell's view runs the click event set in convert, which
                    // selects package 0 and its payment options; submitPayment then reads
                    // selectedIndex.
                    holder.itemView.performClick();
                    submitPayment();
                }

                @Override
                public void onNegativeAction() {
                    if (positiveButton.getAnimation() != null) {
                        positiveButton.getAnimation().cancel();
                    }
                }


            };

        }
        // The dialog is built once, but a new pulse starts on every show because both actions
        // cancel it.
        this.limitedOfferDialog.show();
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        this.limitedOfferDialog.positiveButton.startAnimation(scaleAnimation);

    }

    @Override
    public void onDestroy() {
        // Stops the pay button's endless pulse and drops the user-info observer before the base
        // teardown.
        if (btnPositive != null)
            btnPositive.clearAnimation();

        VipManager.getInstance().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the remaining seconds so the offer resumes from there.
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns at once if the list has not loaded yet; the load callback starts the countdown
        // itself.
        resumeCountdown();
        if (membershipView != null)
            membershipView.refreshOnResume(true);
    }

    @Override
    public boolean allowBackPress() {
        //第一次返回键,弹出限时优惠弹窗
        if (!loggedIn) {
            // The first back press while loggedIn is false opens the offer and is swallowed. The
            // flag is then set, so the next press leaves, even if no packages loaded and no dialog
            // appeared.
            showLimitedOffer();
            loggedIn = true;
            return false;
        }
        boolean success = super.allowBackPress();
        // The close event is logged only when the base class allows the exit.
        if (success) QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "close").send();
        return success;
    }

    /**
     * A null user hides the banner, with a price of 0.
     */
    private void onUserInfoChanged(UserInfo userInfo) {
        //刷新用户信息,显示续费
        showRenewal(userInfo != null && userInfo.isVip(), userInfo != null ? userInfo.getRenewPrice() : 0);
    }

    private void reserved() {
    }

    /**
     * Non-static inner base for the agreement links, so each subclass passes its activity as the
     * enclosing instance and supplies only onClick.
     */
    public abstract class AgreementSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Links are drawn in blue (99, 169, 248) on a transparent background, with no
            // underline or shadow.
            ds.setColor(Color.rgb(99, 169, 248));
            stubLong("qgwoqn",
                    true);
            ds.bgColor = Color.TRANSPARENT;
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }

        public static void stubVoid(int i, String s) {

        }

        public static long stubLong(java.lang.String slt12230,
                                    boolean z) {
            return -5192090886985740278L;
        }
    }

}
