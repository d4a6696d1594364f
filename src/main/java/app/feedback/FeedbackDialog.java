/*
 * Shows a rounded, list-based feedback dialog whose top level is the list from feedbackModel.y().
 * Tapping an entry that has children swaps in its child list under a header with a back arrow and
 * a title. Tapping an entry without children submits it. setupWindow builds the window and the
 * whole view tree once, in the constructor. setData must supply the model and report source before
 * show, and show refuses to appear unless the context is a live Activity and the top-level list is
 * non-empty. Submitting dismisses the dialog, shows a thanks toast, notifies the FeedbackCallback
 * and reports through BuildFlags; the Builder gathers these inputs and creates a fresh dialog per
 * show.
 */
package app.feedback;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vivo.ad.e.c;
import com.vivo.ad.model.a;
import com.vivo.ad.model.b;

import java.util.ArrayList;

import toolkit.BadgeStore;
import toolkit.BuildFlags;
import toolkit.DownloadHelper;
import toolkit.IdGenerator;


import listener.DismissListenerWrapper;
import listener.ShowListenerWrapper;

/**
 * 反馈对话框：展示反馈选项列表，选项含子项时切换到二级列表
 */
public class FeedbackDialog extends Dialog {

    /**
     * Used for dp conversion, view creation and toasts; show() and showThanksToast cast it to
     * Activity.
     */
    private Context context;

    /**
     * Set by setData; its y() list feeds the top level, and its a() entry decides in show()
     * whether only the toast appears.
     */
    private b feedbackModel;

    /**
     * Root container holding the ListView, plus the header at index 0 while a child list is shown,
     * so it has exactly two children in that state.
     */
    private c contentLayout;

    private ListView listView;

    /**
     * Shared by refreshItems, showSubItems and the click handler, which looks entries up by list
     * position.
     */
    private FeedbackAdapter adapter;

    /**
     * Passed unchanged to BuildFlags.reportFeedback with each submission.
     */
    private String reportSource;

    /**
     * Both are built once by createHeaderView; titleView is relabelled for each child list and
     * headerView is reused.
     */
    private TextView titleView;
    private View headerView;

    /**
     * May be null, in which case submitFeedback skips the notification.
     */
    private FeedbackCallback callback;

    /**
     * The view tree is built here, so gravity and the y offset (in dp) stay fixed for this
     * dialog's lifetime.
     */
    public FeedbackDialog(@NonNull Context context, int gravity, float y) {
        super(context);
        this.context = context;
        setupWindow(gravity, y);
    }

    /**
     * Static forwarders like this one let the anonymous listeners reach private members through a
     * dialog reference.
     */
    public static void addSubItems(FeedbackDialog feedbackDialog,
                                   String str, ArrayList list) {
        feedbackDialog.showSubItems(str, list);
    }

    private void refreshItems() {
        // Two children means the header sits above the list, i.e. a child list is showing;
        // removing the header returns the layout to the top level.
        if (this.headerView != null && this.contentLayout.getChildCount() == 2) {
            this.contentLayout.removeView(this.headerView);
        }
        // Hands the model's top-level list back to the adapter; used both by show() and by the
        // back arrow.
        this.adapter.setItems(this.feedbackModel.y());
    }

    public static FeedbackAdapter getAdapter(FeedbackDialog dialog) {
        return dialog.adapter;
    }

    private void setupWindow(int gravity, float y) {
        setFeatureDrawableAlpha(0, 0);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView
        // further down.
        requestWindowFeature(1);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The y offset is given in dp, converted to pixels, and applies relative to the
            // gravity set next.
            attributes.y = BadgeStore.dpToPx(this.context, y);
            window.setGravity(gravity);
            // A transparent window background (colour 0) lets the rounded white drawable define
            // the visible shape.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (this.context instanceof Activity) {
            setOwnerActivity((Activity) this.context);
        }
        // One white drawable (-1 is 0xFFFFFFFF) with 10dp corners is shared as the background of
        // both the container and the list.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(-1);
        gradientDrawable.setCornerRadius(BadgeStore.dpToPx(this.context, 10.0f));
        this.contentLayout = new c(this.context, BadgeStore.dpToPx(this.context, 249.0f));
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        this.contentLayout.setBackground(gradientDrawable);
        this.adapter = new FeedbackAdapter(this.context);
        this.listView = new ListView(this.context);
        this.listView.setBackground(gradientDrawable);
        // Divider height 0 removes the lines between rows.
        this.listView.setDividerHeight(0);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int position, long id) {
                a item = FeedbackDialog.getAdapter(FeedbackDialog.this).getItem(position);
                if (item != null) {

                    // An entry with a null or empty child list is submitted; otherwise its e()
                    // value becomes the header title and its children are shown.
                    if (item.a() == null || item.a().size() == 0) {
                        FeedbackDialog.onItemSelected(FeedbackDialog.this, item);
                    } else {
                        FeedbackDialog.addSubItems(FeedbackDialog.this, item.e(), item.a());
                    }
                }
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the list fills the width and wraps its
        // height.
        this.contentLayout.addView(this.listView, new LinearLayout.LayoutParams(-1, -2));
        // The dialog content is 320dp wide and wraps its height.
        setContentView(this.contentLayout, new ViewGroup.LayoutParams(
                BadgeStore.dpToPx(this.context, 320.0f), -2));


    }

    public static void onItemSelected(FeedbackDialog feedbackDialog,
                                      a item) {
        feedbackDialog.submitFeedback(item);
    }

    private void showThanksToast() {
        // The context is cast to Activity without a check; the toast is skipped once the activity
        // is finishing.
        if (!((Activity) this.context).isFinishing()) {
            Toast toast = Toast.makeText(this.context, "感谢您的反馈，反馈已上报", Toast.LENGTH_SHORT);
            // 17 is Gravity.CENTER, so the toast appears in the middle of the screen.
            toast.setGravity(17, 0, 0);
            toast.show();
        }
    }

    public static void onBackClicked(FeedbackDialog feedbackDialog) {
        feedbackDialog.refreshItems();
    }

    /**
     * Builds the header row: a tappable back arrow on the left, a single-line ellipsized title to
     * its right, and a 0.5dp divider under the title.
     */
    private View createHeaderView() {
        // 10dp, used for the top, right and bottom padding of the back area.
        int i = BadgeStore.dpToPxInt(this.context, 10.0f);
        RelativeLayout baseLayout = new RelativeLayout(this.context);
        baseLayout.setPadding(0, 0, BadgeStore.dpToPx(this.context, 20.33f), 0);
        RelativeLayout backLayout = new RelativeLayout(this.context);
        // Generated ids let the title and divider layout rules refer to the back area and the
        // title.
        backLayout.setId(IdGenerator.generateId());
        backLayout.setPadding(BadgeStore.dpToPx(this.context, 20.33f), i, i, i);
        ImageView backImageView = new ImageView(this.context);
        backImageView.setImageDrawable(DownloadHelper.loadDrawable(this.context, "vivo_module_feedback_back.png"));
        backLayout.addView(backImageView, new RelativeLayout.LayoutParams(BadgeStore.dpToPx(this.context, 7.67f),
                BadgeStore.dpToPx(this.context, 13.27f)));
        RelativeLayout.LayoutParams baseLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 5 and 15 are ALIGN_PARENT_LEFT and CENTER_VERTICAL.
        baseLayoutParams.addRule(5);
        baseLayoutParams.addRule(15);
        baseLayout.addView(backLayout, baseLayoutParams);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow returns to the top-level list through refreshItems.
                FeedbackDialog.onBackClicked(FeedbackDialog.this);
            }
        });
        this.titleView = new TextView(this.context);
        this.titleView.setId(IdGenerator.generateId());
        this.titleView.setTextColor(Color.parseColor(""));
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.67f);
        this.titleView.setSingleLine();
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setGravity(17);
        this.titleView.setPadding(BadgeStore.dpToPx(this.context, 5.0f),
                BadgeStore.dpToPx(this.context, 15.33f),
                BadgeStore.dpToPx(this.context, 5.0f),
                BadgeStore.dpToPx(this.context, 16.67f));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -2);
        // 11 is ALIGN_PARENT_RIGHT and 1 is RIGHT_OF the back area, so the title spans from the
        // arrow to the right edge, less its 17.67dp margin.
        titleParams.addRule(11);
        titleParams.addRule(1, backLayout.getId());
        titleParams.rightMargin = BadgeStore.dpToPxInt(this.context, 17.67f);
        baseLayout.addView(this.titleView, titleParams);
        ImageView divider = new ImageView(this.context);
        divider.setImageDrawable(new ColorDrawable(Color.parseColor("")));
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(-1,
                BadgeStore.dpToPx(this.context, 0.5f));
        // 3 is BELOW, so the divider sits under the title and starts 20.33dp in, matching the back
        // area's left padding.
        dividerParams.addRule(3, this.titleView.getId());
        dividerParams.leftMargin = BadgeStore.dpToPx(this.context, 20.33f);
        baseLayout.addView(divider, dividerParams);
        return baseLayout;
    }

    private void showSubItems(String str, ArrayList<a> list) {
        // Nothing happens when the list is null or empty or the title is empty, so such an entry
        // leaves the current list in place.
        if (!(list == null || list.size() == 0 || TextUtils.isEmpty(str))) {
            // The header is created on first use and reused for later child lists.
            if (this.headerView == null) {
                this.headerView = createHeaderView();
            }
            this.titleView.setText(str);
            // Inserted at index 0 above the list; refreshItems is what detaches it again.
            this.contentLayout.addView(this.headerView, 0, new LinearLayout.LayoutParams(-1, -2));
            // The child list is handed to appendItems.
            this.adapter.appendItems(list);
        }
    }

    private void submitFeedback(a item) {
        // Dismissing first means the toast, callback and report all run while the dialog is
        // already closing.
        dismiss();
        showThanksToast();
        if (this.callback != null) {
            // The callback and the report both receive the selected entry's d() value.
            this.callback.onSelected(item.d());
        }
        BuildFlags.reportFeedback(this.feedbackModel, item.d(), this.reportSource);
        // When a() is null, only the report is made.
        if (this.feedbackModel.a() != null) {
            this.feedbackModel.a().c(true);
        }
    }

    @Override
    public void show() {
        // Does nothing, without calling super.show() or firing the show listener, unless context
        // is a non-finishing Activity and the model has a non-empty y() list.
        if (!(this.context == null || !(this.context instanceof Activity) || ((Activity) this.context).isFinishing() ||
                this.feedbackModel == null || this.feedbackModel.y() == null ||
                this.feedbackModel.y().size() == 0)) {
            // When a() exists and its e() is true, the dialog is not shown and only the thanks
            // toast appears.
            if (this.feedbackModel.a() == null || !this.feedbackModel.a().e()) {
                // Reloading here means a dialog reopened after browsing a child list starts again
                // from the top level.
                refreshItems();
                super.show();
            } else {
                showThanksToast();
            }
        }
    }

    public void setCallback(FeedbackCallback callback) {
        this.callback = callback;
    }

    /**
     * Must be called before show(); with a null model, show() does nothing.
     */
    public void setData(b feedbackModel, String reportSource) {
        this.feedbackModel = feedbackModel;
        this.reportSource = reportSource;
    }

    /**
     * Collects the callback, model, source and listeners; each createAndShow builds a new
     * FeedbackDialog, so later setter calls do not affect dialogs already shown.
     */
    public static class Builder {

        private FeedbackCallback callback;

        private b feedbackModel;

        private String reportSource;

        private Context context;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;

        public Builder(Context context) {
            this.context = context;
        }

        public void showDialog() {
            // Gravity 17 (CENTER) with no vertical offset.
            createAndShow(17, 0.0f);
        }


        public Builder setOnShowListener(DialogInterface.OnShowListener onShowListener) {
            this.showListener = onShowListener;
            return this;
        }

        public Builder setFeedbackModel(b feedbackModel) {
            this.feedbackModel = feedbackModel;
            return this;
        }

        public Builder setCallback(FeedbackCallback feedbackCallback) {
            this.callback = feedbackCallback;
            return this;
        }

        public Builder setReportSource(String str) {
            this.reportSource = str;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

        public void createAndShow(int gravity, float y) {
            FeedbackDialog dialog = new FeedbackDialog(this.context, gravity, y);
            // setData comes before show() so that the guards in show() see the model.
            dialog.setData(this.feedbackModel, this.reportSource);
            dialog.setOnDismissListener(new DismissListenerWrapper<>(this.dismissListener));
            dialog.setOnShowListener(new ShowListenerWrapper<>(this.showListener));
            dialog.setCallback(this.callback);
            dialog.show();
        }

    }

    /**
     * Receives the d() value of the entry the user picked, after the dialog has been dismissed.
     */
    public interface FeedbackCallback {

        void onSelected(String str);

    }
}
