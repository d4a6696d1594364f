/*
 * Activity that hosts two withdrawal pages in a ViewPager2 under a TabLayout, with
 * WithdrawFragment first and MelvitroWithdrawFragment second. The type extra written by start
 * decides which page opens. Tab labels are custom TextViews restyled by the selection listener,
 * allowBackPress returns false, and the close button finishes the activity.
 */
package app.drama.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.videoanswer.infinitebrush.R;

import app.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTabActivity extends BaseActivity2 {
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_drama_withdraw_4_melvitro_v2;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    public static void start(Context context, boolean isGongde) {
        // isGongde maps to type 1, otherwise 0. initViews opens page 0 for type 1 and page 1 for
        // anything else.
        final Intent intent = new Intent(context, WithdrawTabActivity.class)
                .putExtra("type", isGongde ? 1 : 0);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra falls back to 1, so the first page opens by default.
        final int type = null == getIntent() ? 1 : getIntent().getIntExtra("type", 1);
        // Fragment order must match the titles list, and getItemCount uses titles.size(), so both
        // lists need the same length or createFragment indexes past the end.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(WithdrawFragment.newInstance());
        fragments.add(MelvitroWithdrawFragment.newInstance());

        final ArrayList<String> titles = CollectionUtils.newArrayList("金币提现", "元宝提现");
        final ViewPager2 viewPager2 = findViewById(R.id.viewPager);
        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Registered before the mediator attaches, so the selections made by attach and
        // setCurrentItem reach it and restyle the custom views.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                WithdrawTabActivity.updateTabStyle(WithdrawTabActivity.this, (TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                WithdrawTabActivity.updateTabStyle(WithdrawTabActivity.this, (TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager2.setAdapter(new FragmentStateAdapter(activityRef.get()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the same pre-built instances for each position instead of creating new
                // fragments.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
        // Tabs are not rebuilt on adapter changes (material 1.1's mediator has no smooth-scroll flag).
        final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, false, (tab, position) -> {
            bindTabView(titles, tab, position);
        });
        // attach needs the adapter already set on viewPager2, which is why it comes after
        // setAdapter.
        tabLayoutMediator.attach();
        // Passing false jumps straight to the page with no scroll animation.
        viewPager2.setCurrentItem(type == 1 ? 0 : 1, false);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            finishActivity();
        });
    }

    private void finishActivity() {
        finish();
    }

    private void bindTabView(ArrayList<String> titles, TabLayout.Tab tab, int posi) {
        // Inflated with no parent; the TextView becomes the tab's custom view and keeps the
        // unselected style until the listener restyles it.
        final TextView tabIndicatorView = (TextView) LayoutInflater.from(activityRef.get()).inflate(R.layout.drama_v2_4_tab_indicator_view, null);
        tabIndicatorView.setText(titles.get(posi));
        tabIndicatorView.setTypeface(null, Typeface.BOLD);
        applyTabStyle(tabIndicatorView, false);
        tab.setCustomView(tabIndicatorView);
    }

    public static void updateTabStyle(WithdrawTabActivity tabActivity, TextView tv, boolean select) {
        tabActivity.applyTabStyle(tv, select);
    }

    private void applyTabStyle(TextView tv, boolean select) {
        // Selected tabs get 19sp text in opaque 0xff222222, unselected ones 16sp in opaque
        // 0xff999999.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, select ? 19 : 16);
        tv.setTextColor(select ? 0xff222222 : 0xff999999);
    }
}
