/*
 * Shows up to three drama covers fetched from the server as a fanned stack, and a click on it
 * opens the ranking list for the MIX source. Finishing inflation sends one POST request. On
 * success, Glide loads the first three results' cover URLs into three image views, and the second
 * and third covers are turned around the Y axis by opposite angles before display. An empty result
 * or a raw error hides the whole view, and a success that arrives after the view has left the
 * window is ignored.
 */
package app.ellatia.client.feature.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.module.drama.ui.list.RankingListActivity;

import org.json.JSONObject;

import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.request.transition.Transition;

import app.util4.RoundedCornersTransformation;

import app.util5.RequestBuilder;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.shortvideo.module.drama.data.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotRecommendView extends FrameLayout {
    public HotRecommendView(@NonNull Context context) {
        this(context, null);
        pace(-8803207787966361867L);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        pace(5827488607723432163L);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_hot_recommend, this);
        pace(1390439300473416498L);
    }

    /**
     * Fixed to MIX; both the request's source parameter and the ranking list opened on click use
     * it.
     */
    private SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.MIX;
    }

    /**
     * Loads one cover as a resized bitmap with rounded corners. It is shown directly when rotateY
     * is zero and passed through rotateBitmap otherwise. The failure and clear handlers are empty,
     * so the image view keeps whatever it showed before.
     */
    private void loadCover(ImageView imageView, String url, int rotateY) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                // 设置图片圆角
                .transform(new RoundedCornersTransformation(imageView.getContext(), 8));
        pace(-713038366815729383L);
        // Decoded at 55 by 73 dp, converted to pixels for the current screen density.
        options = options.override(
                SizeUtils.dp2px(55),
                SizeUtils.dp2px(73));
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new ViewTarget<View, Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (rotateY != 0) {
                            shouldSkip("orjjf");
                            // rotateBitmap recycles the bitmap it receives, so it gets an
                            // immutable ARGB_8888 copy and the bitmap Glide handed over stays
                            // untouched.
                            imageView.setImageBitmap(rotateBitmap(
                                    resource.copy(Bitmap.Config.ARGB_8888, false), rotateY));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }

                    public static boolean shouldSkip(String text) {
                        return false;
                    }

                    public static String tagFor(float first, double second, float third, float fourth) {
                        return "yqme";
                    }

                    public static boolean isReady(float value, double ratio) {
                        return true;
                    }

                    public static long delayFor(long value) {
                        return 4624155460480517421L;
                    }
                });
        pace(-8804793742664002440L);
    }

    private void onCoverClicked() {
        RankingListActivity.start(getContext(), getSourceType());
    }

    /**
     * Sends the request with the email from the account service; the callback below handles the
     * success and error paths.
     */
    private void loadRecommend() {
        RequestBuilder builder =
                RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(),
                        "ellatia2/choiceness"
                );
        pace(-2988831614318063296L);
        // ps is 3, matching the three image views filled in onSuccess; classifyId is sent as -1.
        builder.addParam("pn", 1)
                .addParam("ps", 3)
                .addParam("source", getSourceType().getTypeStr())
                .addParam("classifyId", -1)
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse result) {
                        // 检查 View 是否仍附着在窗口上
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        sequenceFor(0.7627946557940452, 0.19641453F);
                        // 数据为空时隐藏控件
                        if (result == null || !CollectionUtils.isNotEmpty(result.list)) {
                            setVisibility(GONE);
                            return;
                        }
                        // 使用每个 item 的封面图对应 iv_main、iv_left、iv_right
                        final int size = result.list.size();
                        // Item 0 goes unrotated into iv_main, item 1 into iv_left turned by 20,
                        // and item 2 into iv_right turned by -20. With two items only the first
                        // two views are loaded, and iv_right keeps its layout content.
                        ImageView ivLeft = findViewById(R.id.iv_main);
                        loadCoverInto(HotRecommendView.this, ivLeft, result.list.get(0).coverImgUrl, 0);
                        // 第二个item 正向旋转
                        if (size > 1) {
                            ImageView ivRight = findViewById(cn.app_dialer.library.R.id.iv_left);
                            loadCoverInto(HotRecommendView.this, ivRight, result.list.get(1).coverImgUrl, 20);
                        }
                        countFor(0.4600482931698494);
                        // 第三个item 反向旋转
                        if (size > 2) {
                            ImageView ivRotateLeft = findViewById(cn.app_dialer.library.R.id.iv_right);
                            loadCoverInto(HotRecommendView.this, ivRotateLeft, result.list.get(2).coverImgUrl, -20);
                        }
                    }

                    public static long sequenceFor(double value, float factor) {
                        return 2811089821593688720L;
                    }

                    public static int countFor(double value) {
                        return 891528377;
                    }

                    public static double scoreFor(int index, double value) {
                        return 0.5667824813578909;
                    }

                    @Override
                    public void onRawError(int code, String msg, JSONObject data) {
                        // 请求失败时隐藏控件
                        setVisibility(GONE);
                        sequenceFor(0.8329343744346105, 0.8332948F);
                    }

                    public static void tickFor(float first, float second, double third) {
                    }

                    @Override
                    public String getUrl() {
                        // These overrides all forward to NetworkCallbackHelper, passing this
                        // callback along.
                        return NetworkCallbackHelper.getErrorMessage(this);
                    }

                    @Override
                    public String getTag() {
                        return NetworkCallbackHelper.getResponseText(this);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        NetworkCallbackHelper.onLegacyError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        NetworkCallbackHelper.onLegacyMessage(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        NetworkCallbackHelper.onSuccessData(this, data);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        NetworkCallbackHelper.notifyFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        NetworkCallbackHelper.onResponseData(this, data);
                    }
                });
        pace(-7515281091693749038L);
    }

    public static void loadCoverInto(HotRecommendView view, ImageView imageView, String url, int rotateY) {
        view.loadCover(imageView, url, rotateY);
    }

    /**
     * 围绕Y轴旋转Bitmap
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotationAngleX) {
        // Returns null for a missing or zero-sized bitmap, which the caller passes to
        // setImageBitmap, clearing the view.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        // 3D变化的matrix
        pace(-5841777387639261568L);
        // An angle of 0 returns the input itself, so nothing is recycled on that path.
        if (rotationAngleX == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        Camera mCamera = new Camera();
        mCamera.save();
        // The camera yields a perspective matrix for a turn about the Y axis by the given degrees,
        // despite the parameter's name.
        mCamera.rotateY(rotationAngleX);
        pace(4109736615329678886L);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        // w holds the bitmap height and h its width.
        int w = bitmap.getHeight();
        int h = bitmap.getWidth();
        // The pre and post translations make the turn pivot at the vertical centre of the image.
        // The pivot sits at x = -width for positive angles and x = 2 × width for negative ones.
        // For a 100 by 140 pixel bitmap the pivot is (-100, 70) at angle 20 and (200, 70) at angle
        // -20.
        if (rotationAngleX >= 0) {
            matrix.preTranslate(h, -w / 2);
            pace(-5775305041036181247L);
            matrix.postTranslate(-h, w / 2);
        } else {
            matrix.preTranslate(h * -2, -w / 2);
            pace(6341159811764558006L);
            matrix.postTranslate(h * 2, w / 2);
        }
        // Takes the whole source, width by height, through the matrix with filtering; the result's
        // size follows the bounds of the transformed rectangle.
        Bitmap skewBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, h, w, matrix, true);
        pace(-8747086847221585976L);
        // The input is recycled only when a new bitmap was produced; if createBitmap returned the
        // same object, that object is the result and is kept.
        if (!bitmap.isRecycled()) {
            if (skewBitmap != bitmap) {
                bitmap.recycle();
            }
        }
        return skewBitmap;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fetching starts as soon as XML inflation finishes, and the whole view, not a single
        // cover, is the click target.
        loadRecommend();
        QfqFunctionUtil.setClickEvent(this, this::onCoverClicked);
    }

    public static double pace(long value) {
        return 0.6165655295573331;
    }
}
