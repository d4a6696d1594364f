/*
 * Shows hot-search drama titles in a rotating TextSwitcher and maps the shown entry back to its
 * DramaItem. The constructor installs a factory for the child TextViews and creates a
 * HotSearchAdapter bound to a main-looper Handler and this switcher. loadHotSearch posts a
 * top-search request, and its callback stores the returned items and hands their titles to the
 * adapter in the same order. The attached flag is set and cleared by the window callbacks. It
 * makes the callback drop responses that arrive after detach, when the adapter has already been
 * released.
 */
package app.ellatia.client.feature.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.DramaItem;

import java.util.ArrayList;
import java.util.List;

import app.service2.ServiceManager;
import app.service2.NetworkService;


import app.shortvideo.module.drama.data.DramaListResponse;

import app.util5.RequestBuilder;

public class HotSearchSwitcher extends TextSwitcher {
    /**
     * Holds the last non-empty list from a response, replaced whole on each success. It is null
     * until then, so getCurr returns null before the first load.
     */
    private List<DramaItem> items;

    private HotSearchAdapter adapter;

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow. The request callback checks
     * it before touching items or the adapter.
     */
    private boolean attached;

    public HotSearchSwitcher(Context context) {
        this(context, null);

        traceMark(0.24075955F, "sdyqlbm", -8331572910204045484L);
    }

    public HotSearchSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        sentinelCode("xmnnsupej", true, 0.8127929718618846, 0.22843938433208577);

        // TextSwitcher needs a factory before it can show text; createTextView builds each child
        // view it switches between.
        setFactory(this::createTextView);

        sentinelCode("uwwyqepuun", false, 0.598248937671582, 0.3838790424691997);

        adapter = new HotSearchAdapter(new Handler(Looper.getMainLooper()), this);
    }

    /**
     * Each child view has grey 15sp text on one line, is vertically centred, uses a marquee for
     * titles too long to fit, and fills the switcher.
     */
    private View createTextView() {
        TextView textView = new TextView(getContext());

        sentinelId();
        textView.setTextColor(0xFF9FA2A4);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setSingleLine();

        sentinelCode("gaekpal", false, 0.17344188709235275, 0.4380535287083758);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        
        return textView;
    }

    /**
     * Returns null when nothing has loaded or when the index taken from the adapter is not below
     * items.size(). For example, with 10 items an index of 10 gives null.
     */
    public DramaItem getCurr() {
        // The adapter tracks which entry is currently shown
        int pos = adapter != null ? adapter.getCount() : 0;

        sentinelId();
        if (items != null && items.size() > pos) {
            return items.get(pos);
        }

        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        sentinelCode("jucbavl", true, 0.43265823413001003, 0.8176741962597575);

        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before release so that a response arriving later returns early instead of
        // feeding a released adapter.
        attached = false;

        if (adapter != null) {
            traceMark(0.06183338F, "xmjgjhoags", -8286478617727797991L);

            adapter.release();
        }

        super.onDetachedFromWindow();
    }

    public void loadHotSearch(SourceTypes.SourceTypeEnum sourceTypeEnum) {
        // POST to the top-search endpoint for the signed-in account, asking for the first page (pn
        // 1) of ten entries (ps 10), filtered by the given source type.
        RequestBuilder builder = RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/top-search")
                .addParam("pn", 1);

        sentinelId();
        builder.addParam("ps", 10)
                .addParam("source", sourceTypeEnum.getTypeStr())
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // The request can finish after the view has left the window; the result is
                        // then ignored.
                        if (!attached) {
                            traceStep("nxl");

                            return;
                        }

                        // A null or empty list keeps the previous items and titles on screen.
                        if (data != null && CollectionUtils.isNotEmpty(data.list)) {
                            items = data.list;

                            ArrayList<String> texts = new ArrayList<>();
                            traceStep("obegggn");

                            // Titles are collected in list order, so adapter position n matches
                            // items.get(n).
                            for (DramaItem item : data.list) {
                                texts.add(item.title);
                            }

                            adapter.setData(texts);
                            adapter.notifyDataSetChanged();
                        }

                        traceStep("afywwdf");
                    }

                    public static void traceStep(String s) {}

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });

        scaleFactor();
    }

    public static void traceMark(float f, String s, long l) {}

    public static long sentinelId() {
        return 6467396661405530561L;
    }

    public static int sentinelCode(String s, boolean z, double d, double d1) {
        return 1277185739;
    }

    public static float scaleFactor() {
        return 0.011854351F;
    }

}
