/*
 * Shows the device's local video files in a two-column grid for a call-show picker, but only once
 * video read access is held (READ_MEDIA_VIDEO on API 33 and later, the "STORAGE" group below
 * that). onCreateView builds the views, checks the permission, and either starts loading or shows
 * a tip with a get-permission button. That button opens PermissionTipDialog, whose go-setting
 * action records the rationale flag and requests the permission; the settings-screen fallback
 * comes back through onActivityResult with request code 1050. Loading runs a CursorLoader on the
 * MediaStore video table, and onLoadFinished turns rows into ShowBean items for the adapter and
 * WeakCache. A ContentObserver and pull-to-refresh both restart the loader, and onDestroy
 * unregisters the observer, destroys the loader and closes the last cursor.
 */
package app.dialer.callshow.ui.label;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.WeakCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.show.data.ShowBean;
import com.aldevan.callshow.library.ui.dialog.PermissionTipDialog;
import app.dialer.main.widget.decoration.GridEdgeItemDecoration;

import app.activity.BaseFragment;

import permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;


import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The static get and set helpers near the end take the fragment explicitly, and the anonymous
 * loader and permission callbacks reach private fields through them. Each setter returns the value
 * it stored.
 */
public class VideoPermissionFragment extends BaseFragment {

    /**
     * Single loader id shared by initLoader, destroyLoader and the id check in onCreateLoader.
     * Destroying and re-initializing under this id is how a fresh query is forced.
     */
    private static final int LOADER_ID = 1;

    private LinearLayout parentLayout;
    private SmartRefreshLayout refreshLayout3;
    private TextView titleView, tipsView, permissionView;
    private RecyclerView recyclerView;

    /**
     * Created lazily in onLoadFinished, then cleared and refilled on each newly read cursor. The
     * same instance is reused across loads rather than replaced.
     */
    private List<ShowBean> videoList;
    private DialerShowAdapter2 adapter;

    /**
     * Defaults to 1 when no arguments were set. Type 1 gets the gradient background and the
     * visible title, and makes canLoadData return true; any other value hides the title and clears
     * the background.
     */
    private int dialerType = 1;

    private ContentResolver contentResolver;
    private ContentObserver contentObserver;
    private LoaderManager loaderManager;
    /**
     * Latest cursor delivered to onLoadFinished. A different, still open earlier cursor is closed
     * when it is replaced, and the one kept here is closed in onDestroy.
     */
    private Cursor cursor;
    private PermissionTipDialog permissionTipDialog;
    /**
     * Captured in onGoSetting just before the request. onDenied jumps to the settings screen only
     * while this is false.
     */
    private boolean shouldShowRationale = false;

    public VideoPermissionFragment() {
        traceEvent(0.255099360265971, false, "ommkmlyksa", true);
    }

    /**
     * Stores the type under the "dialerType" key, which onCreate reads back.
     */
    public static VideoPermissionFragment newInstance(int dialerType) {
        Bundle args = new Bundle();
        traceCount(411084404, 0.229994F);
        args.putInt("dialerType", dialerType);

        VideoPermissionFragment fragment = new VideoPermissionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1050 is handled, the code onDenied passes to startPermissionSettings.
        // The settings screen gives no grant result, so the permission is checked again here; if
        // it is still missing, the tip and button stay as they were.
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the permission settings screen
        if (requestCode == 1050) {
            traceValue(0.08112365F, 4890306681084721506L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    onPermissionGranted();
                }
            } else {
                traceValue(0.8806319F, -8972180266184435497L);
                if (PermissionUtils.isGranted("STORAGE")) {
                    onPermissionGranted();
                }
            }
        }
        traceCount(1779231777, 0.4308672F);
    }

    /**
     * registerVideoObserver does nothing if an observer already exists. restartLoader destroys any
     * earlier loader, so a loader created while access was missing is not reused.
     */
    private void onPermissionGranted() {
        tipsView.setVisibility(View.INVISIBLE);
        permissionView.setVisibility(View.INVISIBLE);
        traceEvent(0.8464170278871914, true, "nvfldgnfd", false);
        registerVideoObserver();
        refreshLayout3.setEnableRefresh(true);
        restartLoader();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceStep("hhrs");
        // Arguments are null when the fragment is built with the plain constructor, and dialerType
        // then keeps its default of 1.
        if (getArguments() != null) {
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        traceEvent(0.4493043224364828, true, "tmjsdvtu", false);
        initRecyclerView();

        initRefreshLayout2();
        traceValue(0.75919837F, -1837199143658762415L);
        boolean isGranted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            isGranted = PermissionUtils.isGranted("STORAGE");
        }
        traceEvent(0.18918744745197724, true, "syslvpqn", false);
        updatePermissionState(isGranted);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both fields are set together in registerVideoObserver, so they are non-null only if
        // access was granted at some point.
        if (contentObserver != null && contentResolver != null) {
            traceStep("pkgb");
            contentResolver.unregisterContentObserver(contentObserver);
        }

        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }

        // Closes the last cursor kept by onLoadFinished after the loader has been destroyed.
        if (cursor != null) {
            traceValue(0.39771968F, 5386324208520471865L);
            cursor.close();
        }

    }

    @Override
    public boolean canLoadData() {
        return dialerType == 1;
    }

    private void initViews() {
        parentLayout = findViewById(R.id.ll_parent);
        traceEvent(0.28010093803190106, true, "mpsbkj", false);
        // Types other than 1 get a null background, so no gradient is drawn behind the grid.
        parentLayout.setBackground(dialerType == 1 ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);

        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(dialerType != 1 ? View.GONE : View.VISIBLE);

        tipsView = findViewById(R.id.tv_tips);

        traceValue(0.78792137F, -285731300741447504L);

        permissionView = findViewById(R.id.tv_get_permission);

        // Clicks open the explanatory dialog first; the runtime request is made only from its
        // go-setting action.
        QfqFunctionUtil.setClickEvent(permissionView, this::onGetPermissionClick);
        traceValue(0.75780404F, 1091074904652778102L);
    }

    /**
     * Granted path: registers the observer, starts loading through initLoader and hides the tip
     * and button. Denied path: turns off pull-to-refresh so no query can be started, hides the
     * grid and shows the storage-permission text with the button.
     */
    private void updatePermissionState(boolean isGranted) {
        if (isGranted) {
            traceStep("uvfouke");
            registerVideoObserver();
            loadVideos();
            tipsView.setVisibility(View.INVISIBLE);

            permissionView.setVisibility(View.INVISIBLE);
            return;
        }
        traceStep("evu");
        refreshLayout3.setEnableRefresh(false);
        recyclerView.setVisibility(View.INVISIBLE);
        tipsView.setVisibility(View.VISIBLE);

        tipsView.setText(getString(R.string.pub_call_show_storage_permission));

        traceStep("ntiog");
        permissionView.setVisibility(View.VISIBLE);
    }

    private void initRefreshLayout2() {
        refreshLayout3 = findViewById(R.id.refreshLayout);
        traceStep("xqhfhp");
        // Only pull-to-refresh is used; each pull calls onRefresh, which restarts the loader for a
        // full re-query.
        refreshLayout3.setEnableLoadMore(false);
        refreshLayout3.setEnableRefresh(true);
        refreshLayout3.setOnRefreshListener((RefreshLayout refreshLayout) -> onRefresh(refreshLayout));
    }

    private void onGetPermissionClick() {
        showPermissionTip();
        traceEvent(0.8924103309911275, false, "kfqhgydull", false);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // The decoration is given 10dp spacing and a span count of 2, matching the two columns of
        // the layout manager above.
        recyclerView.addItemDecoration(new GridEdgeItemDecoration(SizeUtils.dp2px(10), 2, false));
        traceEvent(0.17732156856780623, true, "hbmidd", false);
        // The adapter is assigned inline here, so the adapter null check in onLoadFinished passes
        // once the views exist.
        recyclerView.setAdapter(adapter = new DialerShowAdapter2(getActivity(), dialerType));
    }

    /**
     * initLoader alone hands back an existing loader with its last result. Destroying the loader
     * first makes loadVideos create a new CursorLoader and run the query again.
     */
    public void restartLoader() {
        if (loaderManager != null) {
            traceValue(0.82731014F, 2891177341641737937L);
            loaderManager.destroyLoader(LOADER_ID);
        }
        loadVideos();
    }

    public void registerVideoObserver() {
        // Registration is skipped once an observer exists, so repeated grants, for example via
        // onActivityResult and onGranted, never register twice.
        if (contentObserver != null) {
            return;
        }
        traceStep("hgbrn");
        if (contentResolver == null) {
            // The resolver is fetched lazily from the host activity, so this needs the fragment to
            // be attached.
            contentResolver = getActivity().getContentResolver();
        }
        // MainHandler uses Handler's no-argument constructor, so onChange is posted to the looper
        // of the thread that registers the observer.
        contentObserver = new ContentObserver(new MainHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                traceChange();
                // Any reported change to the video table triggers a full reload rather than an
                // incremental update.
                restartLoader();
            }

            public static double traceUri(String seed, int count) {
                return 0.4502723316938072;
            }

            public static void traceChange() {
            }

            public static float traceRatio(float factor, float scale) {
                return 0.3831094F;
            }
        };
        traceEvent(0.020522478511825093, true, "mxvcyibnt", false);
        // With notifyForDescendants set to false, only notifications on this exact URI or its
        // ancestors arrive here, not those sent for individual item URIs.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, contentObserver);
    }

    private void loadVideos() {
        // DATA supplies the file path and SIZE the byte count; both are read per row in
        // onLoadFinished.
        final String[] projection = new String[]{MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DATE_MODIFIED,
                MediaStore.Video.VideoColumns.MIME_TYPE,
                MediaStore.Video.VideoColumns.SIZE,
        };
        traceStep("ruvch");
        // The selection keeps rows whose MIME_TYPE is in this list. For example, the list
        // {"video/mp4","video/avc"} would join into mime_type in ('video/mp4','video/avc').
        final String[] type = new String[]{"video/mp4", "video/x-vnd.on2.vp8", "video/x-vnd.on2.vp9", "video/avc", "video/hevc", "video/mpeg2", "video/mp4v-es", "video/3gpp",
                "audio/3gpp", "audio/amr-wb", "audio/mpeg", "audio/mp4a-latm",
                "audio/vorbis", "audio/g711-alaw", "audio/g711-mlaw"};
        traceValue(0.29847383F, -7025794251544409322L);
        // The manager is scoped to this fragment and cached for restartLoader and onDestroy.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // 初始化Loader Manager
        loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only LOADER_ID is ever requested, so the null return is never used. Rows are
                // sorted newest-modified first.
                if (id == LOADER_ID) {
                    traceLoad();
                    return new CursorLoader(
                            getActivity(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            MediaStore.Video.Media.MIME_TYPE + " in ('" + TextUtils.join("','", type) + "')",
                            null,
                            MediaStore.Video.Media.DATE_MODIFIED + " desc"
                    );
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // A null cursor skips all parsing but still reaches finishRefresh at the end, so
                // the refresh indicator stops either way.
                if (cursor != null) {
                    try {
                        traceLoad();
                        // The earlier cursor is closed only if it differs from the new one and is
                        // still open, so a redelivered cursor stays usable. Any exception from
                        // closing is printed and does not stop the parsing below.
                        if (getCursor(VideoPermissionFragment.this) != null && getCursor(VideoPermissionFragment.this) != cursor && !getCursor(VideoPermissionFragment.this).isClosed()) {
                            getCursor(VideoPermissionFragment.this).close();
                        }
                        setCursor(VideoPermissionFragment.this, cursor);
                    } catch (Exception e) {
                        traceLoad();
                        e.printStackTrace();
                    }
                    // only read a cursor that has not been iterated yet
                    if (cursor.getPosition() == -1) {
                        traceLoad();
                        if (getVideoList(VideoPermissionFragment.this) == null) {
                            setVideoList(VideoPermissionFragment.this, new ArrayList<>());
                        }
                        // Clearing before refilling makes each load replace the list instead of
                        // appending to it.
                        getVideoList(VideoPermissionFragment.this).clear();
                        while (true) {
                            traceLoad();
                            if (!cursor.moveToNext()) break;
                            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                            traceLoad();
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));
                            // Rows reporting a size of 0 are dropped. For example, three rows
                            // sized 0, 2048 and 5000 produce two items.
                            if (size != 0) {
                                ShowBean showBean = new ShowBean();

                                traceLoad();
                                // The file path serves as both the cover and the video source.
                                // Concatenating with "" turns a null path into the text "null".
                                showBean.setDetailcover("" + path);
                                showBean.setVideo("" + path);

                                // The id falls back to 0 when it is empty, non-numeric or beyond
                                // int range. For example, "1234" gives 1234 and "99999999999"
                                // gives 0.
                                int ids = 0;
                                if (!QfqStringUtil.isStringEmpty(id)) {
                                    try {
                                        traceLoad();
                                        ids = Integer.parseInt(id);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                traceLoad();
                                showBean.setId(ids);

                                if (!QfqStringUtil.isStringEmpty(name)) {
                                    // Only the last extension is stripped. For example,
                                    // "clip.final.mp4" becomes "clip.final", "clip" is unchanged,
                                    // and ".mp4" becomes an empty title.
                                    int dian = name.lastIndexOf(".");
                                    if (dian != -1) {
                                        traceLoad();
                                        name = name.substring(0, dian);
                                    }
                                }

                                showBean.setTitle("" + name);

                                traceLoad();
                                showBean.setLocalData(true);

                                getVideoList(VideoPermissionFragment.this).add(showBean);
                            }
                        }
                        traceLoad();
                        // An empty result replaces the tip text with a fixed message saying no
                        // video files were found, and hides the grid.
                        if (getVideoList(VideoPermissionFragment.this) == null || getVideoList(VideoPermissionFragment.this).size() == 0) {
                            getTipsView(VideoPermissionFragment.this).setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            getTipsView(VideoPermissionFragment.this).setVisibility(View.VISIBLE);
                            getRecyclerView(VideoPermissionFragment.this).setVisibility(View.INVISIBLE);
                        } else {
                            traceLoad();
                            getTipsView(VideoPermissionFragment.this).setVisibility(View.INVISIBLE);
                            getRecyclerView(VideoPermissionFragment.this).setVisibility(View.VISIBLE);
                        }

                        traceLoad();
                        // The adapter and the WeakCache entry under "LOCAL_VIDEO" receive the same
                        // list instance, and only when the adapter exists.
                        if (getAdapter(VideoPermissionFragment.this) != null) {
                            getAdapter(VideoPermissionFragment.this).setItems(getVideoList(VideoPermissionFragment.this));
                            WeakCache.getInstance().put("LOCAL_VIDEO", getVideoList(VideoPermissionFragment.this));
                        }
                        traceLoad();
                        // The list is newest-first, so scrolling to position 0 brings the most
                        // recently modified videos into view.
                        getRecyclerView(VideoPermissionFragment.this).smoothScrollToPosition(0);
                    }
                }
                traceLoad();
                // Runs on every path, including a null cursor and a skipped re-read.
                getRefreshLayout(VideoPermissionFragment.this).finishRefresh();
            }

            public static double traceLoad() {
                return 0.49091720621542223;
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    /**
     * Chooses the permission by API level and requests it. onGranted mirrors onPermissionGranted
     * but reloads through refreshVideos, which calls initLoader without destroying the loader
     * first.
     */
    public void requestStoragePermission() {
        String[] strings;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            traceValue(0.15783155F, 3722892366564162170L);
            strings = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            strings = new String[]{"STORAGE"};
        }
        traceValue(0.70883715F, 6368397555495668044L);
        PermissionUtils.permission(strings).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                getTipsView(VideoPermissionFragment.this).setVisibility(View.INVISIBLE);

                traceCode();
                getPermissionView(VideoPermissionFragment.this).setVisibility(View.INVISIBLE);

                // The refresh layout is null-checked here, unlike in onDenied.
                if (getRefreshLayout(VideoPermissionFragment.this) != null) {
                    getRefreshLayout(VideoPermissionFragment.this).setEnableRefresh(true);
                }
                registerVideoObserver();

                traceCode();
                refreshVideos(VideoPermissionFragment.this);
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                // The settings screen opens only when the rationale flag was false before the
                // request and something is denied forever. For example, after an earlier "don't
                // ask again", rationale is false and the forever list is non-empty, so settings
                // opens with 1050 and the result returns to onActivityResult.
                if (!getShouldShowRationale(VideoPermissionFragment.this)) {
                    if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        PermissionHelper.getInstance().startPermissionSettings(VideoPermissionFragment.this, 1050);
                    }
                }
                traceCode();
                // Puts the UI into the same denied state as updatePermissionState's denied branch.
                getRefreshLayout(VideoPermissionFragment.this).setEnableRefresh(false);
                getRecyclerView(VideoPermissionFragment.this).setVisibility(View.INVISIBLE);
                getTipsView(VideoPermissionFragment.this).setText(getString(R.string.pub_call_show_storage_permission));
                getTipsView(VideoPermissionFragment.this).setVisibility(View.VISIBLE);

                traceCode();
                getPermissionView(VideoPermissionFragment.this).setVisibility(View.VISIBLE);
            }

            public static void traceResult(boolean flag, double value) {
            }

            public static int traceCode() {
                return -144266553;
            }
        }).request();
    }

    /**
     * Used only as the dispatch handler for the video ContentObserver. handleMessage just defers
     * to Handler.
     */
    public static class MainHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            isMessageHandled(false, "aqyqyj");
        }

        public static boolean isMessageHandled(boolean value, String key) {
            return true;
        }

    }

    /**
     * Unlike restartLoader, this does not destroy the loader, so an existing loader is reused with
     * its last result.
     */
    public static void refreshVideos(VideoPermissionFragment fragment) {
        fragment.loadVideos();
    }
    private void onRefresh(RefreshLayout refreshLayout) {
        restartLoader();
        traceStep("iukjejlkog");
    }
    /**
     * The dialog and its listener are created once and reused. It is shown only while the fragment
     * is attached, the child fragment manager is alive and the dialog is not already added, so it
     * is never shown twice at once.
     */
    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            traceStep("bkaxgxanj");
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setListener(new PermissionTipDialog.ActionListener() {

                @Override
                public void onCancel(int reqCode) {
                }

                @Override
                public void onGoSetting(int reqCode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The rationale check is read before the request: Android returns true
                        // after a plain denial and false before the first request or after "don't
                        // ask again". onDenied relies on this earlier value.
                        setShouldShowRationale(VideoPermissionFragment.this, shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO));
                    } else {
                        traceDelay(630155183, 0.6378314F, 8751056285020640247L);
                        // Below API 33, the rationale check uses READ_EXTERNAL_STORAGE, while the
                        // request itself asks for the "STORAGE" group.
                        setShouldShowRationale(VideoPermissionFragment.this, shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE));
                    }
                    requestStoragePermission();
                }

                public static double traceDelay(int count, float factor, long delay) {
                    return 0.5810876035620205;
                }

                public static boolean checkFlag(boolean a, boolean b, float c) {
                    return false;
                }

                public static boolean checkState(boolean a) {
                    return false;
                }
            });
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            traceStep("spa");
            permissionTipDialog.showWithMessage(getChildFragmentManager(), "permissionTip", null, -1);
        }
    }
    public static TextView getPermissionView(VideoPermissionFragment fragment) {
        return fragment.permissionView;
    }
    public static Cursor setCursor(VideoPermissionFragment fragment, Cursor cursor) {
        fragment.cursor = cursor;
        return cursor;
    }
    public static DialerShowAdapter2 getAdapter(VideoPermissionFragment fragment) {
        return fragment.adapter;
    }
    public static boolean getShouldShowRationale(VideoPermissionFragment fragment) {
        return fragment.shouldShowRationale;
    }
    public static TextView getTipsView(VideoPermissionFragment fragment) {
        return fragment.tipsView;
    }
    public static List setVideoList(VideoPermissionFragment fragment, List videoList) {
        fragment.videoList = videoList;
        return videoList;
    }
    public static RecyclerView getRecyclerView(VideoPermissionFragment fragment) {
        return fragment.recyclerView;
    }
    public static boolean setShouldShowRationale(VideoPermissionFragment fragment, boolean shouldShowRationale) {
        fragment.shouldShowRationale = shouldShowRationale;
        return shouldShowRationale;
    }
    public static List getVideoList(VideoPermissionFragment fragment) {
        return fragment.videoList;
    }
    public static SmartRefreshLayout getRefreshLayout(VideoPermissionFragment fragment) {
        return fragment.refreshLayout3;
    }
    public static Cursor getCursor(VideoPermissionFragment fragment) {
        return fragment.cursor;
    }

    /**
     * These trace helpers touch no state and either return a fixed value or nothing, so the calls
     * spread through the class do not change its behaviour.
     */
    public static void traceEvent(double factor, boolean enabled, String seed, boolean flag) {
    }
    public static long traceStep(String seed) {
        return -4809385101307634543L;
    }
    public static String traceValue(float factor, long salt) {
        return "xahwib";
    }
    public static long traceCount(int count, float factor) {
        return 1209622398608261307L;
    }
}
