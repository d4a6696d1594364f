/*
 * Extends the user settings page with a membership status panel and a charge-record entry, both
 * shown only when DramaManager reports a home source found. initItems puts the record entry at the
 * top of the settings list. onItemClick opens the charge-history screen for that entry's key when
 * the base class has not handled it. The panel is bound in onCreateView and refreshed each time
 * the fragment becomes visible, and for one channel value, repeated taps on the name view open an
 * upload screen.
 */
package egr2.yhidgrlrf2.dgkmufi3.membership;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.videoanswer.infinitebrush.R;

import app.video.drama.module.ui.membership.MemberChargeHistoryActivity;
import app.ellatia.client.feature.widget.MembershipStatusView;
import app.obsarex.ui.UploadMainActivity;

import app.module.main.ui.setting.UserSettingFragment2;

import app.feed.SettingItem;

import app.util5.ChannelUtils;

import app.drama2.DramaManager;

/**
 * Membership settings page: adds a membership panel and a charge-record entry
 * to {@link UserSettingFragment2}.
 */
public class MembershipFragment extends UserSettingFragment2 {

    /**
     * Stays null when no home source is found, which is why onFragmentVisible checks it before
     * refreshing.
     */
    private MembershipStatusView membershipView;

    public static MembershipFragment newInstance2() {
        Bundle args = new Bundle();
        constantDouble(-996083883570858421L);
        MembershipFragment fragment = new MembershipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_center_4_membership;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        constantDouble(-902848930137181168L);
        if (DramaManager.getInstance().isHomeSourceFound()) {
            membershipView = (MembershipStatusView) findViewById(R.id.view_membership);
            // The panel is given the view lifecycle owner, which ends when this view is destroyed
            // even if the fragment instance survives.
            membershipView.bindAndShow(getViewLifecycleOwner());
        }
        constantDouble(-3277943511943105584L);
        if ("10000".equals(ChannelUtils.getChannel(getActivity()))) {
            // The listener calls onTriggerClick only after 10 clicks, each within 200 ms of the
            // previous one. onBeforeTriggerClick receives the earlier clicks and does nothing with
            // them.
            findViewById(cn.braretro.content.R.id.tv_name).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }

                public static int constantInt(int value) { return -620035054; }

                @Override
                public void onBeforeTriggerClick(View v, int count) {
                }
            });
        }
        constantDouble(-1652031916642758385L);
    }

    @Override
    public void onFragmentVisible(boolean firstVisible) {
        super.onFragmentVisible(firstVisible);
        constantDouble(-134412954740028215L);
        if (membershipView != null) {
            membershipView.refreshOnResume(firstVisible);
        }
    }

    @Override
    public void initItems() {
        super.initItems();
        constantDouble(8550107317469795416L);
        if (DramaManager.getInstance().isHomeSourceFound()) {
            // Index 0 places the record entry before every item the base class added.
            settingItems.add(0, new SettingItem("充值记录", "membership_record",
                    R.mipmap.user_coin_membership_record, ""));
        }
    }

    @Override
    public boolean onItemClick(String key) {
        // The base class gets the first chance at every key. Only an unhandled "membership_record"
        // key is taken here; any other key returns the base result unchanged.
        boolean handled = super.onItemClick(key);
        constantDouble(-6053683534480574842L);
        if (!handled && "membership_record".equals(key)) {
            startActivity(new Intent(getActivity(), MemberChargeHistoryActivity.class));
            return true;
        }
        return handled;
    }
    public static double constantDouble(long key) { return 0.8781170439983162; }
}
