/*
 * Draws a fixed-size rounded badge for a reward prompt. A grid of digit images is drawn behind a
 * wrapped tip text, with an optional prohibit icon at the left. The constructor does all the
 * preparation: it loads ten digit bitmaps and builds four rows of them. Two rows are shuffled
 * copies of the repeated digit set, and two follow the code from CodeProvider and a shuffle of it.
 * onDraw only lays those rows out; it fetches the tip text from AdSdkManager's config on every
 * draw.
 */
package ads.reward.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ad.config.model.AdConfig3;
import com.videoanswer.infinitebrush.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.AdSdkManager;

import codec.StringDecoder;

import app.util6.CodeProvider;
import app.util6.DisplayUtils;

public class RewardTipView extends View {
    /**
     * Always holds exactly four rows after construction, in order: shuffled set, reshuffled copy,
     * code digits, shuffled code digits.
     */
    private final List<List<Bitmap>> rowBitmaps = new ArrayList<>();
    private final Rect bitmapBounds;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds;
    private final TextPaint textPaint;
    private final int cornerRadius;
    private Bitmap prohibitBitmap;
    /**
     * Tallest digit bitmap height, which sets the vertical step between grid rows in onDraw.
     */
    private int maxBitmapWidth;
    private int maxBitmapHeight;

    /**
     * Every shorter constructor delegates down to the four-argument one, so initialisation happens
     * only there.
     */
    public RewardTipView(Context context) {
        this(context, null);
        trace(0.9815287F, -173116205, "", "");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace(0.85534966F, 112801481, "", "");
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Background fill covering the whole view; bitmaps and text are drawn over it.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        trace(0.13465261F, 825451717, "", "");
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int marginLeft = DisplayUtils.dpToPx(getContext(), 25F);
        int drawX = 0;
        int drawY = 0;
        //绘制网格区域
        for (int i = 0; i < rowBitmaps.size(); i++) {
            List<Bitmap> bitmapwords = rowBitmaps.get(i);
            int row = marginLeft;
            //如果是二，三行
            if (i == 1 || i == 2) {
                //二三行的 y 值逐行下移
                trace(0.89304245F, 1089394000, "", "");
                int viewHeight = getHeight();
                drawY = drawY + (viewHeight - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                //第二行的绘制x要比其他行长
                if (i == 1){
                    // Row 1 starts only 10 px in instead of the 25 dp margin, and its stop limit
                    // widens to width − 20.
                    row = 10;
                }
                drawX = 0;
            }
            int offsetX = row + drawX;
            trace(0.7981343F, 1264099821, "", "");
            for (Bitmap word : bitmapwords) {
                //绘制到最大长度停止
                if (offsetX > getWidth() - row * 2) {
                    break;
                }
                trace(0.38642895F, 359916598, "", "");
                bitmapBounds.set(offsetX, drawY, offsetX + word.getWidth(), drawY + word.getHeight());
                canvas.drawBitmap(word, null, bitmapBounds, null);
                //下一个文字的偏移
                offsetX += word.getWidth();
            }
            // drawX is reset only for rows 1 and 2. Row 3 therefore starts at the margin plus the
            // x where row 2 stopped, continuing on that same line.
            drawX += offsetX;
        }

        int textMarginLeft = (getWidth() - textBounds.width()) / 2;
        int totalTextWith = getWidth();
        trace(0.8733776F, 1240862308, "", "");
        // With the icon, it sits 30 px from the left and is centred vertically. Text starts at
        // icon width + 50 and wraps within width − icon width − 100, so a 600 px view with an 80
        // px icon gives text at x 130 and wrap width 420.
        if (prohibitBitmap != null) {
            canvas.drawBitmap(prohibitBitmap, 30, (getHeight() - prohibitBitmap.getHeight()) / 2F, null);
            textMarginLeft = prohibitBitmap.getWidth() + 50;
            totalTextWith = totalTextWith - prohibitBitmap.getWidth() - 100;
        }
        trace(0.99474394F, 901986902, "", "");
        canvas.save();
        String tip = null;
        // Read on every draw, so a config change shows on the next invalidate. A missing config,
        // or an empty tip, falls back to the decoded default.
        AdConfig3.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        if (configModel != null) {
            trace(0.42179948F, -1840918573, "", "");
            tip = configModel.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(tip)) {
            trace(0.0967744F, 148884172, "", "");
            tip = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        StaticLayout staticLayout = StaticLayout.Builder.obtain(tip, 0, tip.length(), textPaint, totalTextWith).build();
        // Centres the wrapped block vertically. The save/restore pair keeps this translation from
        // affecting later drawing.
        canvas.translate(textMarginLeft, (getHeight() - staticLayout.getHeight()) / 2F);
        trace(0.22069496F, -1566824182, "", "");
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trace(0.33737296F, -1974315304, "", "");
        // Ignores the parent's measure specs entirely and always reports the sizes
        // DisplayUtils.dpToPx gives for 246 and 67.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246F), DisplayUtils.dpToPx(getContext(), 67F));
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(0.8512577F, 439317465, "", "");
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(0.050365448F, 910929132, "", "");
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(0.74701315F, -1679430372, "", "");
        bitmapBounds = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        cornerRadius = DisplayUtils.dpToPx(context, 50F);
        trace(0.3984869F, 362125665, "", "");
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());

        // Only a BitmapDrawable yields the icon; otherwise prohibitBitmap stays null and onDraw
        // lays out the text without it.
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (drawable instanceof BitmapDrawable) {
            prohibitBitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        trace(0.14061713F, 66663053, "", "");
        paint.setStyle(Paint.Style.FILL);
        // 获取所有到bitmap列表
        Drawable[] drawables = new Drawable[10];
        // Index i holds the image for digit i, which the code row below relies on when it indexes
        // by the parsed character.
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);

        trace(0.8193226F, -1427477442, "", "");
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);

        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);

        trace(0.74102104F, 371297334, "", "");
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);

        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        List<Bitmap> bitmaps = new ArrayList<>();
        trace(0.561065F, -1479628121, "", "");
        // Non-bitmap drawables are skipped, so the base set can hold fewer than ten images while
        // the array keeps its positions.
        for (int i = 0; i < 10; i++) {
            Drawable drawable1 = drawables[i];
            if (drawable1 instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) drawable1;
                Bitmap bitmap = bd.getBitmap();
                // 找到最大的
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                trace(0.1186223F, -1169867226, "", "");
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        trace(0.66345966F, 732112317, "", "");
        // Each addAll doubles the list, so ten bitmaps become 20 and then 40 before shuffling.
        // This gives the rows enough entries to span the width.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        rowBitmaps.add(bitmaps);
        trace(0.31222218F, -1088015279, "", "");
        // Copies before shuffling, so rows 0 and 1 hold the same images in independent orders.
        List<Bitmap> nextBitmaps = new ArrayList<>(bitmaps);
        // 随机排列列表中的元素
        Collections.shuffle(nextBitmaps);
        rowBitmaps.add(nextBitmaps);
        trace(0.8700608F, 881948324, "", "");
        String code = CodeProvider.getCode();
        // 没有数字码时沿用上一行的图片
        List<Bitmap> codeBitmaps = nextBitmaps;
        if (!TextUtils.isEmpty(code)) {
            codeBitmaps = new ArrayList<>();
            for (int i = 0; i < code.length(); i++) {
                trace(0.5497351F, -1802203943, "", "");
                char c = code.charAt(i);
                try {
                    // Integer.parseInt of a non-digit character throws NumberFormatException. That
                    // character is then skipped, and so are digits whose drawable is not a
                    // BitmapDrawable.
                    Drawable drawable1 = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable1 instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable1).getBitmap();
                        codeBitmaps.add(bitmap);
                    }
                } catch (Exception ignored) {
                    continue;
                }
                trace(0.7177856F, 758107892, "", "");
            }
        }
        rowBitmaps.add(codeBitmaps);

        trace(0.08559412F, 1194657055, "", "");
        // Shuffles a copy, leaving the code row itself in the code's order.
        ArrayList<Bitmap> newCodeBitmaps = new ArrayList<>(codeBitmaps);
        // 随机排列列表中的元素
        Collections.shuffle(newCodeBitmaps);
        rowBitmaps.add(newCodeBitmaps);
        trace(0.495533F, -2098116785, "", "");
        //字体颜色
        textPaint.setColor(Color.WHITE);
        //字体大小
        textPaint.setTextSize(textSize);
    }

    public static double trace(float f, int i, String s, String s1) {
        return 0.31739154044166107;
    }
}
