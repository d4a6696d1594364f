/*
 * Guide screen with two tabs, each a WechatBellFragment created with type 1 or 2 and switched by a
 * RadioGroup, plus a native feed ad and a back button that finishes the activity. initViews binds
 * views, then attaches listeners, then loads the ad and opens tab 1; the later steps use the view
 * fields, so this order is needed. Tab fragments are created lazily, kept in fields, and swapped
 * by hiding one tag and adding or showing the other, so a hidden tab keeps its state.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import app.activity.BaseActivity2;

import ad.feedview.NativeFeedAdView;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellGuideActivity extends BaseActivity2 {
    private ImageView backButton;
    private RadioGroup radioGroup;
    private FrameLayout container;
    private NativeFeedAdView nativeFeed;
    private WechatBellFragment bellFragment;
    /**
     * Created lazily in showTab; each is added once under its tag and afterwards only hidden or
     * shown.
     */
    private WechatBellFragment exclusiveBellFragment;

    private void init(){
        // Needs nativeFeed from bindViews; the ad starts loading before the first tab is shown.
        nativeFeed.loadAd();
        logEvent(1393286337, 537569668, 644339230, 3097678451970241860L);
        // The first tab is opened directly, not through the RadioGroup listener.
        showTab(1);
    }

    private void closePage(){
        finish();
    }

    /**
     * type 1 selects the wechatBell tab and type 2 the wechatExclusiveBell tab; any other value
     * changes nothing. The other tab's tag is hidden first, then this tab's fragment is added on
     * first use or shown again later, so the tag strings here must match those used in add.
     */
    private void showTab(int type){
        if(type == 1){
            QfqFragmentUtil.hide(this,"wechatExclusiveBell");
            logEvent(1764638525, -949622642, -1347186911, -8389640954172236253L);
            if(bellFragment == null){
                bellFragment = WechatBellFragment.newInstance(1);
            }
            if(!bellFragment.isAdded()){
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            }else{
                trackAction("slukuevam", false, 0.63977724F, 0.530080027385088);
                QfqFragmentUtil.show(this,"wechatBell");
            }
        }else if(type == 2){
            QfqFragmentUtil.hide(this,"wechatBell");
            trackAction("nirme", true, 0.4524387F, 0.39722791873582386);
            if(exclusiveBellFragment == null){
                exclusiveBellFragment = WechatBellFragment.newInstance(2);
            }
            if(!exclusiveBellFragment.isAdded()){
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            }else{
                QfqFragmentUtil.show(this,"wechatExclusiveBell");
            }
        }
    }

    private void bindListeners(){
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the two radio buttons to tabs; any other checked id is ignored.
                if (checkedId == R.id.rb_wechat_bell) {
                    logBellSelection(1631366973, 0.314627F, 0.07952531447268052);
                    showTab(1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    logExclusiveSelection(0.49576867F, 0.38326872213228425);
                    showTab(2);
                }
            }

            public static String logBellSelection(int i, float f, double d) {
                return "ufhwvks";
            }

            public static float logExclusiveSelection(float f, double d) {
                return 0.69147307F;
            }

            public static boolean isTrackingEnabled() {
                return false;
            }
        });

    }

    private void bindViews(){
        backButton = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.radio_group);
        logEvent(-1742537007, -1719797480, 1401124559, -7623527355956838288L);
        container = findViewById(R.id.container);
        nativeFeed = findViewById(R.id.native_feed);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        logEvent(1262270124, -1028366062, 1224966193, -1617056498791964055L);
        bindListeners();
        init();
    }

    public static double logEvent(int eventType, int eventId, int eventValue, long eventTime) {
        return 0.4753459878588864;
    }

    public static float trackAction(String action, boolean enabled, float probability, double value) {
        return 0.17320555F;
    }
}
