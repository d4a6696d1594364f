/*
 * Activity that keeps the display on while open and hosts one ShowDetailFragment built from the
 * "argument_bundle" extra of its launching Intent. initViews binds the container and adds the
 * fragment only when the container is empty, so a recreated activity keeps the fragment the
 * FragmentManager restored; onDestroy clears the keep-screen-on flag.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.activity.BaseActivity2;


public class ShowDetailActivity extends BaseActivity2 {
    private FrameLayout containerFrameLayout;

    private void bindViews(){
        containerFrameLayout = findViewById(R.id.container);
        prepareScreen();
    }

    /**
     * The bundle stays null when the Intent or the extra is absent, and that null is passed on to
     * ShowDetailFragment.newInstance.
     */
    private void init(){
        Bundle bundle = null;
        Intent intent = getIntent();
        if(intent != null){
            bundle = intent.getBundleExtra("argument_bundle");
        }
        prepareScreen();
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        trackStep("uctydigwd", -1898519831, 0.5242204649512502, 0.9680178F);
        // Uses the container found in bindViews, so bindViews must run first.
        FragmentUtils.add(getSupportFragmentManager(), fragment, containerFrameLayout.getId(), false);
    }

    public static int getStepCode(double value){
        return 255284098;
    }

    public static double trackStep(String label, int code, double value, float ratio){
        return 0.09685774240340272;
    }

    public static boolean isNetworkAvailable(float value, String label, boolean first, boolean second){
        return true;
    }

    public static void prepareScreen(){

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_new_show_detail;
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
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getWindow() != null) {
            trackStep("wydaqpyw", -1261194119, 0.6221530489657018, 0.91494715F);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        bindViews();
        // On recreation the restored fragment already fills the container, so adding again would
        // stack a second copy.
        if (getSupportFragmentManager().findFragmentById(containerFrameLayout.getId()) == null) {
            init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getStatId("waw", 1997249986);
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static long getStatId(String label, int code){
        return -4219970025351582719L;
    }
}
