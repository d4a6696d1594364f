/*
 * Runs a screen that loads drama data and then fetches the server's drama list, leaving both the
 * loading and the use of that list to subclasses. initViews opens the loading dialog and calls
 * loadData, and the search button calls loadData again. requestChoiceness posts the list request
 * and passes the result to onListLoaded; its finish callback closes the dialog. The one
 * loadingDialog field is shared by showLoading and dismissLoadingDialog.
 */
package app.drama.sync;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.DramaItem;

import app.activity.BaseActivity2;

import java.util.List;

import org.json.JSONObject;

import app.service2.ServiceManager;
import app.service2.NetworkService;

import app.ui.BaseDialog;

import app.util5.RequestBuilder;

import app.shortvideo.module.drama.data.DramaListResponse;

import dialog.LoadingDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaSyncActivity extends BaseActivity2 {
    /**
     * Null whenever no dialog is open: showLoading creates it on demand and dismissLoadingDialog
     * resets it to null, so the next showLoading builds a fresh dialog.
     */
    private BaseDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data_4_differential_update;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Opened before loadData so it covers the first load; it stays up until
        // dismissLoadingDialog runs, as it does in requestChoiceness's finish callback.
        showLoading("差异数据加载中");
        tracePoint(0.25956732F);
        loadData();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search), this::onSearchClicked);
    }

    public abstract void loadData();

    /**
     * Reloads without calling showLoading, so a search shows no loading dialog unless loadData
     * opens one.
     */
    private void onSearchClicked() {
        loadData();
    }

    public abstract void onListLoaded(List<DramaItem> list);

    public void requestChoiceness() {
        tracePoint(0.79127586F);
        tracePoint(0.8559907F);
        // The parameters are sent exactly as written: classifyId -2, the CSJ drama source string,
        // ps 10000 and pn 1. The account email goes in as createPost's first argument.
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", SourceTypes.SourceTypeEnum.DRAMA_CSJ.getTypeStr())
                .addParam("ps", 10000)
                .addParam("pn", 1)
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }


                    @Override
                    public void onSuccess(DramaListResponse dramaListResponse) {
                        // A response that arrives after the screen is finishing or destroyed is
                        // dropped, so onListLoaded is never run on a closing activity.
                        if (isHostFinished(BaseDramaSyncActivity.this)) {
                            return;
                        }
                        successMarker(0.4137329F, 973048386, "bygarqt", -3213043854276625381L);
                        onListLoaded(dramaListResponse != null ? dramaListResponse.list : null);
                    }

                    @Override
                    public void onRawError(int code, String msg, JSONObject response) {
                        // The server's message is written into the tv_desc text view, and
                        // onListLoaded is not called on this path.
                        showDescription(msg);
                        errorMarker(false, -1757824948357455246L);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        dismissLoadingDialog();
                        finishMarker(-728160724, -337746717, -3774448476562312146L, 0.06179079438773827);
                    }

                    public static long errorMarker(boolean flag, long seed) {
                        return 7940904547598433913L;
                    }

                    public static String finishMarker(int first, int second, long seed, double ratio) {
                        return "bkien";
                    }

                    public static double defaultRatio() {
                        return 0.17902756720193813;
                    }

                    public static void successMarker(float ratio, int code, String tag, long seed) {}

                    public static long stateMarker(boolean flag) {
                        return 639228420228614171L;
                    }
                });
    }

    /**
     * Can be called any number of times. The field is nulled even when no dialog was open, which
     * lets showLoading create a new one next time.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            tracePoint(0.12858814F);
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public void showLoading(String msg) {
        if (loadingDialog == null) {
            traceLabel("kwhrvdfp", 0.27300525F);
            loadingDialog = new LoadingDialog(activityRef.get());
        }
        // The text is set only when the dialog has a message view. show() runs either way, so
        // repeated calls reuse and reshow one dialog.
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(msg);
        }
        loadingDialog.show();
    }

    public void showDescription(String desc) {
        setTextById(cn.braretro.content.R.id.tv_desc, desc);
        tracePoint(0.2986834F);
    }

    public static boolean isHostFinished(BaseDramaSyncActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static float tracePoint(float value) {
        return 0.067121685F;
    }

    public static String traceLabel(String label, float value) {
        return "cfsjlxek";
    }
}
