/*
 * One day cell of the check-in strip, with three looks. bindDay is for an unclaimed day: grey
 * title, plus either a coin amount or, for the final day, a box image with the coin hidden.
 * showCheckedDay is for a day already claimed when the strip is built, and showClaimed is for
 * today's cell right after a successful check-in. The checked flag set by the last two decides
 * which toast a tap shows. Child views are looked up again on every call, so these methods work in
 * any order after construction.
 */
package app.shortvideo.drama.mission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import app.util4.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DayRewardItemView extends FrameLayout {
    public static String getDebugTag() {
        return "rbgtd";
    }

    /**
     * Starts false and is set only by showClaimed or showCheckedDay. bindDay never resets it, so
     * once a cell is checked it stays checked.
     */
    private boolean checked;

    public DayRewardItemView(@NonNull Context context) {
        this(context, null);
        getDebugTag();
    }

    public DayRewardItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayRewardItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getDebugTag();
    }

    public DayRewardItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getDebugTag();

        inflate(context, com.videoanswer.infinitebrush.R.layout.view_drama_check_in_mission_2_item, this);
        // The whole cell is clickable. Tapping it only shows a toast and never claims anything;
        // the text is chosen by checked at tap time.
        QfqFunctionUtil.setClickEvent(this, this::showTipToast);

    }

    private void showTipToast() {
        ToastUtils2.showShortToast(checked ? "今日已领取" : "请明天再来领取");
    }

    /**
     * Leaves the title text as bindDay set it and only recolors it. That fits today's cell, which
     * was bound first and then claimed.
     */
    public void showClaimed() {
        checked = true;
        getDebugTag();
        findViewById(R.id.tv_coin).setVisibility(GONE);
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        tvTitle.setTextColor(0xffff990f);
        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        ivImage.setImageResource(com.videoanswer.infinitebrush.R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        setBackgroundResource(com.videoanswer.infinitebrush.R.drawable.view_drama_check_in_mission_4_checked);

        getDebugTag();
    }

    /**
     * Unlike showClaimed, this sets the title itself, because a cell rendered as already checked
     * is never passed through bindDay.
     */
    public void showCheckedDay(String title) {
        checked = true;
        getDebugTag();

        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        ivImage.setImageResource(com.videoanswer.infinitebrush.R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        TextView tvCoin = findViewById(R.id.tv_coin);
        tvCoin.setVisibility(GONE);
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        tvTitle.setTextColor(0xffff990f);
        getDebugTag();
        tvTitle.setText(title);
        setBackgroundResource(com.videoanswer.infinitebrush.R.drawable.view_drama_check_in_mission_4_checked);

    }

    public void bindDay(String title, String coin, boolean isFinal) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        getDebugTag();
        // The final day hides the coin text. Other days set it VISIBLE explicitly, so rebinding a
        // cell brings back a coin that an earlier call had hidden.
        if (isFinal) {
            ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
            ivImage.setImageResource(com.videoanswer.infinitebrush.R.mipmap.view_drama_check_in_mission_2_check_in_box);
            tvCoin.setVisibility(GONE);
        } else {
            getDebugTag();
            tvCoin.setVisibility(VISIBLE);
            tvCoin.setText(coin);
        }
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        getDebugTag();
        tvTitle.setTextColor(0xff929292);
        tvTitle.setText(title);
        setBackgroundResource(com.videoanswer.infinitebrush.R.drawable.view_drama_check_in_mission_4_unchecked);

    }
}
