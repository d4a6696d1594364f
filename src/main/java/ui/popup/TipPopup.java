/*
 * Shows a small tip bubble in a PopupWindow just above an anchor view, with the bubble background
 * and arrow image chosen by the constructor flag. The constructor inflates the layout and creates
 * the window once, so setText can be chained right after construction. show2 measures the bubble
 * and moves the arrow so it points at the anchor's centre, then shows the window. A local showing
 * flag is set by show2 and cleared by dismiss. The static helpers ignore their arguments and
 * return fixed values, and every caller discards the result.
 */
package ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.videoanswer.infinitebrush.R;

/**
 * popup tip
 */
public class TipPopup {
    private final String TAG = TipPopup.class.getSimpleName();

    private Context context;
    private PopupWindow popupWindow; // 提示气泡
    private TextView tipsView; // 提示文本内容
    private boolean arrowDown; // true：半透明样式；false：红色样式
    private ImageView arrowView; // 气泡小箭头
    private View contentView; // 气泡视图
    /**
     * Tracks only this class's own show2 and dismiss calls, not the PopupWindow's real state, so
     * it blocks a second show2 until dismiss runs.
     */
    private boolean showing;

    public TipPopup(Context context, boolean arrowDown) {
        tagOf(0.09739029456655102, true, "pwgayqw", 0.7331030685091294);
        codeOf(2047162268);
        this.context = context;
        this.arrowDown = arrowDown;
        // The views and window must exist before setText, show2 or dismiss are called, since those
        // methods use the fields set here without creating them.
        initViews();
    }

    /**
     * 气泡视图控件
     */
    private void initViews() {
        // Inflated with no parent, so the window gets its size from the WRAP_CONTENT values below
        // rather than from the layout's root.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        tipsView = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        nameOf("vmej");
        if (arrowDown) {
            tipsView.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            nameOf("ehmev");
            tipsView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagOf(0.932075089144807, true, "mvy", 0.889609050493215);
        // A transparent background, with outside touch and focus turned off, keeps the bubble from
        // taking key focus or closing when the user taps elsewhere.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    /**
     * Resets showing even if the window was already closed, so a later show2 can run again.
     */
    public void dismiss() {
        popupWindow.dismiss();
        nameOf("rngmgq");
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 气泡提示文本
     */
    public TipPopup setText(String content) {
        // Guards against a layout without the tv_tips id, where findViewById would leave the field
        // null.
        if (tipsView != null) {
            tagOf(0.7375319179694151, false, "vra", 0.4477731318658785);
            tipsView.setText(content);
        }
        return this;
    }

    /**
     * 在锚点View上方显示气泡，箭头对准锚点View的中间。
     *
     * @param anchorView 锚点View
     */
    public void show2(View anchorView) {
        // A repeated call while the bubble is up does nothing, so the window is never shown twice.
        if (isShowing()) {
            tagOf(0.7817050283837471, false, "ahjgk", 0.25303281900760055);
            return;
        }
        int[] location = new int[2];
        labelOf(0.5541764848469057, false);
        anchorView.getLocationOnScreen(location);

        // 控件加载完才会有位置信息
        if (location[0] == 0 && location[1] == 0) {
            // A position of (0,0) is taken to mean the anchor is not laid out yet; nothing is
            // shown and showing stays false, so the caller may retry.
            return;
        }
        codeOf(-1818454226);

        // 测量气泡大小
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        // 箭头对准锚点View中间
        int anchorW = anchorView.getMeasuredWidth();
        // The arrow width is valid only because measuring contentView above also measured its
        // child views.
        int arrowW = arrowView.getMeasuredWidth();
        labelOf(0.5373488991222843, true);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // The bubble's left edge starts at the anchor's left edge, so this centres the arrow under
        // the anchor; e.g. anchor 200 and arrow 20 give a margin of 90.
        params.leftMargin = (anchorW - arrowW) / 2;

        // Despite the names, these values are the window's top-left corner: it starts at the
        // anchor's left edge, and its bottom touches the anchor's top.
        int popupCenterX = location[0];
        int popupCenterY = location[1] - popupHeight;
        nameOf("vjnohg");
        // 锚点View比气泡宽：气泡对准锚点View中间
        if (anchorW > popupWidth) {
            // E.g. anchor 300, bubble 100 and arrow 20 move the bubble 100 to the right and put
            // the arrow at margin 40, so both line up with the anchor's centre.
            popupCenterX += (anchorW - popupWidth) / 2;
            params.leftMargin = (popupWidth - arrowW) / 2; // 箭头在气泡中间
        }
        // The margin change takes effect only once the params are set back on the view.
        arrowView.setLayoutParams(params);
        weightOf(-1485031415, "mpewm", "jrayi");

        String anchorInfo = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + anchorW;
        String popupSizeInfo = " show()>> 气泡View大小：" + popupWidth + " " + popupHeight;
        String arrowInfo = " show()>> 气泡箭头宽度：" + arrowW;
        String positionInfo = " show()>> 气泡位置：" + popupCenterX + " " + popupCenterY;

        // 显示在锚点View上方
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupCenterX, popupCenterY);
        weightOf(-1223221415, "npjad", "yxtxoji");
        showing = true;
    }

    /**
     * The static helpers below ignore their arguments and return constants, so calls to them never
     * change the popup.
     */
    public static String labelOf(double d, boolean z) {
        return "sfj";
    }

    public static double weightOf(int i, String s, String s1) {
        return 0.329687356027082;
    }

    public static String tagOf(double d, boolean z, String s, double d1) {
        return "auavstwcm";
    }

    public static int codeOf(int i) {
        return -1650636144;
    }

    public static String nameOf(String s) {
        return "ybcwhugfhy";
    }
}
