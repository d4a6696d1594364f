/*
 * Runs a one-shot reward animation after episodes are unlocked. showUnlock asks MissionManager
 * whether the reward may be shown, requestUnlockAward fetches the amount, and showSuccess fills in
 * the text, makes the coins visible and posts prepareAnimations. prepareAnimations measures where
 * the coins start and builds their flights, then startAnimations plays them together with the view
 * fade and the light spin. The melviTro field is set by the request, shown in the text and
 * credited when the last coin lands; the coin views are created once, while their animation sets
 * are rebuilt for every show.
 */
package app.ellatia.client.feature.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.mission.MissionManager;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.melvitro.MelviTroManager;

import app.util5.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Unlock toast: shows the unlock text, spins the light and flies five coin images toward a screen
 * point, then credits the fetched melviTro. Hidden until showSuccess runs.
 */
public class MelviTroToastView extends FrameLayout {

    private ImageView lightIv;
    private TextView coinText;
    private RelativeLayout container;
    /**
     * Reused buffer for getLocationOnScreen, then overwritten with the centre point the coins fly
     * from.
     */
    private int[] location = new int[2];
    /**
     * One params object shared by all five coins, so they are stacked centred in the container
     * with a -200 px left margin.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private List<ImageView> imageViews;
    /**
     * Kept index-aligned with imageViews, because startAnimations pairs the two lists by index.
     */
    private List<AnimationSet> animationSets;
    private int melviTro;
    private Animation viewAnimation;
    private RotateAnimation lightAnimation;

    public MelviTroToastView(@NonNull Context context) {
        this(context,
                null);
    }

    public MelviTroToastView(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context,
                attrs,
                0);
    }

    public MelviTroToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        this(context,
                attrs,
                defStyleAttr,
                0);
    }

    public MelviTroToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context,
                attrs,
                defStyleAttr,
                defStyleRes);
        inflate(context,
                R.layout.view_drama_block_4_yuan_bao_toast,
                this);

        lightIv = findViewById(R.id.iv_light);
        coinText = findViewById(cn.app_dialer.library.R.id.tv_coin);
        container = findViewById(R.id.rl_container);

        imageViews = new ArrayList<>();
        animationSets = new ArrayList<>();
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.leftMargin = -200;

        // The view fades from full to 0.2 alpha over 800 ms, starting 1200 ms after it starts;
        // these setters replace the 1000 ms duration and the linear interpolator from
        // getAlphaAnimation. The fade ends at 2000 ms, when the light finishes its turn.
        viewAnimation = getAlphaAnimation();
        viewAnimation.setInterpolator(new AccelerateInterpolator());
        viewAnimation.setDuration(SHOW_TIME);
        viewAnimation.setStartOffset(ANIMATION_OFFSET_TIME);

        // One full turn around the light's centre in 2000 ms, held at its end.
        lightAnimation = new RotateAnimation(0,
                360,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        lightAnimation.setDuration(2000);
        lightAnimation.setFillAfter(true);
        lightAnimation.setInterpolator(new LinearInterpolator());
        lightAnimation.setRepeatCount(0);

        // Hidden until showSuccess shows it; the last coin's end handler hides it again.
        setVisibility(View.GONE);
    }

    /**
     * 透明度动画
     */
    private Animation getAlphaAnimation() {

        AlphaAnimation animation = new AlphaAnimation(1f,
                0.2f);
        animation.setDuration(LIGHT_PERIOD);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    private Animation getScaleAnimation() {

        // Shrinks a coin to half size around its centre while it flies.
        ScaleAnimation animation = new ScaleAnimation(1,
                0.5f,
                1,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(LIGHT_PERIOD);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private Animation getTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {

        // The deltas are pixel offsets from the coin's laid-out position.
        TranslateAnimation animation = new TranslateAnimation(fromXDelta,
                toXDelta,
                fromYDelta,
                toYDelta);
        animation.setDuration(LIGHT_PERIOD);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * 计算飞行位移，立即执行动画。
     */
    private void prepareAnimations(int load_x, int load_y) {

        View locationView = imageViews.get(0);
        locationView.getLocationOnScreen(location);
        // When both coordinates are at or below zero, the first coin is treated as not yet placed
        // on screen, and the container is measured instead.
        if (location[0] <= 0 && location[1] <= 0) {

            locationView = container;
            locationView.getLocationOnScreen(location);
        }

        // Adding the pivot, which is the view's centre unless it has been set, turns the top-left
        // corner into a centre point. For a coin centred at (540, 960) and a target of (100, 200),
        // the flight is (-440, -760).
        location[0] = (int) (location[0] + locationView.getPivotX());
        location[1] = (int) (location[1] + locationView.getPivotY());
        final float fromXDelta = 0;
        final float toXDelta = load_x - location[0];
        final float fromYDelta = 0;
        final float toYDelta = load_y - location[1];
        for (int index = 0; index < 5; index++) {

            final AnimationSet animationSet = createAnimationSet(index,
                    fromXDelta,
                    toXDelta,
                    fromYDelta,
                    toYDelta);
            // Later indices start earlier: index 4 waits 200 ms and index 0 waits 1000 ms. Each
            // flight lasts 1000 ms, so the coins land one after another and index 0 ends last, at
            // 2000 ms.
            animationSet.setStartOffset((5 - index) * IMG_DELAY);
            // The sets are rebuilt on every show with the deltas for that show's target.
            animationSets.add(animationSet);
        }
        startAnimations();
    }

    private AnimationSet createAnimationSet(final int index, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {

        // Sharing the interpolator makes the set's own interpolator drive the scale, the fade and
        // the move, in place of the ones their getters set.
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(getScaleAnimation());
        animationSet.addAnimation(getAlphaAnimation());
        animationSet.addAnimation(getTranslateAnimation(fromXDelta,
                toXDelta,
                fromYDelta,
                toYDelta));
        animationSet.setDuration(LIGHT_PERIOD);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Only index 0, the last coin to finish, closes the whole toast; the visibility
                // check stops the close and the credit from running twice for one show.
                if (index == 0) {
                    //结束该view
                    if (getVisibility() == View.VISIBLE) {

                        setVisibility(View.GONE);
                        // 清理动画
                        clearAnimation();
                        lightIv.clearAnimation();
                        QfqFunctionUtil.throttle("increaseOrDecreaseMelviTro",
                                () -> {

                                    // melviTro holds the value from the most recent award request.
                                    MelviTroManager.getInstance().addMelviTro(melviTro);
                                },
                                1000);
                    }
                }

                // Each coin hides itself and drops its finished animation, so its fill-after state
                // does not carry into the next show.
                imageViews.get(index).setVisibility(View.GONE);
                imageViews.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    private void showSuccess(int episodes, int load_x, int load_y) {

        //初始化UI
        setVisibility(View.VISIBLE);
        //设置文本数据
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The message puts the episode count in yellow between the fixed unlock phrases, then the
        // reward amount in gold.
        spannableStringBuilder.append("成功解锁");
        spannableStringBuilder.append(String.format("%d集",
                        episodes),
                new ForegroundColorSpan(Color.YELLOW),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("短剧\n额外获得元宝");
        // The amount is shown as melviTro / 10000, floored to 4 places with trailing zeros dropped.
        // For example, 1500 shows "0.15", 12345 shows "1.2345" and 10000 shows "1".
        spannableStringBuilder.append(String.format("%s元",
                        BigDecimal.valueOf(melviTro)
                                .divide(BigDecimal.valueOf(10000.0), 4, RoundingMode.FLOOR)
                                .stripTrailingZeros()
                                .toPlainString()),
                new ForegroundColorSpan(0xFFFFD400),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        coinText.setText(spannableStringBuilder);
        // Coins are created only on the first show; later shows reuse the same five views.
        if (imageViews.size() <= 0) {

            //初始化飞出去的动画
            for (int index = 0; index < 5; index++) {

                final ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.mipmap.view_drama_block_4_yuan_bao_toast_2_melvitro);
                imageViews.add(imageView);
                container.addView(imageView,
                        layoutParams);
            }
        }

        for (ImageView imageView : imageViews) {

            imageView.setVisibility(View.VISIBLE);
        }
        // Sets from the previous show are discarded, so prepareAnimations refills the list from
        // empty in index order.
        animationSets.clear();
        // Posting to the coin defers measurement to a later pass of the message queue, after the
        // newly visible views have had a chance to be laid out.
        imageViews.get(0).post(() -> prepareAnimations(load_x,
                load_y));
    }

    private void requestUnlockAward(int episodes, int load_x, int load_y, Boolean needWithdraw) {

        if (needWithdraw) {

            RequestBuilder.createGet(ServiceManager.getAccountService()
                            .getEmail(),
                    "question/unlock-has-yuan-bao-award").request(new NetworkService.ResponseCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject jsonObject) {

                    // A null body counts as 0, and optInt gives 0 when the key is absent; any
                    // amount of 0 or less shows nothing.
                    melviTro = jsonObject != null ? jsonObject.optInt("melvitro") : 0;
                    if (melviTro > 0) {

                        showSuccess(episodes,
                                load_x,
                                load_y);
                    }
                }

                @Override
                public Class<JSONObject> getClazz() {

                    return JSONObject.class;
                }
            });
        }
    }

    private void startAnimations() {

        //重置动画
        for (int index = imageViews.size() - 1; index >= 0; index--) {

            imageViews.get(index).startAnimation(animationSets.get(index));
        }
        startAnimation(viewAnimation);
        lightIv.startAnimation(lightAnimation);
    }

    /**
     * load_x and load_y are the screen coordinates the coins fly to; they are compared with
     * getLocationOnScreen values.
     */
    public void showUnlock(int episodes, int load_x, int load_y) {

        //判断是否需要展示
        MissionManager.getInstance()
                .checkWithdrawShow(b -> requestUnlockAward(episodes,
                        load_x,
                        load_y,
                        b));
    }

    /**
     * Duration of the whole-view fade.
     */
    private static final long SHOW_TIME = 800;

    /**
     * Delay before the whole-view fade starts.
     */
    private static final long ANIMATION_OFFSET_TIME = 1200;
    /**
     * 单次播放时长
     */
    private static final int LIGHT_PERIOD = 1000;
    /**
     * 图片出现时间差
     */
    private static final int IMG_DELAY = 200;
}
