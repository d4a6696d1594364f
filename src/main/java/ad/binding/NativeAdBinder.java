/*
 * Binds a mediation feed ad (TTFeedAd) to self-rendered views inside a caller-supplied container,
 * choosing a layout shape from the ad's image mode. bindNativeAd first calls inflateLayout to
 * reuse a view tagged for all shapes or for this shape, or else inflates a default layout. It then
 * hands the container to one of three shape binders, which find child views by string tags, hide
 * slots meant for other shapes and build a MediationViewBinder from the ids they found. Each
 * binder then calls bindViewHolder, which wires the dislike button, registers click views with
 * NativeAd2 and fills in text, icon and button labels. Hiding the ad after a dislike goes through
 * hideAdView, which also notifies a native feed callback.
 */
package ad.binding;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseApplication;
import app.core.base.R;

import app.ads3.NativeAd2;

import app.util4.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Stateless helper: every method is static, and each call works only on the views and ad passed
 * in.
 */
public class NativeAdBinder {
    /**
     * Tag for the error log written when the ad container is not a FrameLayout.
     */
    private static final String LOG_TAG = "loadNativeAd";

    /**
     * 绑定广告
     *
     * @param layoutRes    自渲染布局id
     * @param adViewLayout 广告父容器
     * @param ttFeedAd     广告信息
     */
    public static void bindNativeAd(Activity activity, int layoutRes, ViewGroup adViewLayout,
                                    TTFeedAd ttFeedAd, NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // String resource id of the tag that marks the root view used for binding; inflateLayout
        // chooses it.
        int typeRes;
        // With no ad or no container there is nothing to bind, so the container is left as it is.
        if (ttFeedAd == null || adViewLayout == null) {
            return;
        }

        String msg = "bindingNativeAd: ";
        msg += ttFeedAd.getImageMode();

        // Each case pairs a type tag with a default layout and then calls the binder for that
        // shape; the numbers are the ones labelled by the inline comments.
        switch (ttFeedAd.getImageMode()) {
            case 2: // 小图
                // The small-picture mode uses the large-picture binder, so it needs the same
                // tagged children (title, main image and so on) in its layout.
                typeRes = inflateLayout(activity, adViewLayout, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindLargePicAd(activity, layoutRes, adViewLayout, typeRes, ttFeedAd, nativeAd, callback);
                break;
            // Vertical video and video fall through to the same layout and binder.
            case 15: // 竖版视频
            case 5: // 视频
                typeRes = inflateLayout(activity, adViewLayout, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutRes, adViewLayout, typeRes, ttFeedAd, nativeAd, callback);
                break;
            case 3: // 大图
                typeRes = inflateLayout(activity, adViewLayout, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindLargePicAd(activity, layoutRes, adViewLayout, typeRes, ttFeedAd, nativeAd, callback);
                break;
            case 16: // 竖图
                typeRes = inflateLayout(activity, adViewLayout, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindLargePicAd(activity, layoutRes, adViewLayout, typeRes, ttFeedAd, nativeAd, callback);
                break;
            case 4: // 组图
                typeRes = inflateLayout(activity, adViewLayout, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, layoutRes, adViewLayout, typeRes, ttFeedAd, nativeAd, callback);
                break;
            // Any other image mode leaves the container untouched and binds nothing.
            default:
                break;
        }
    }

    // 已有通用自渲染布局时使用通用tag，否则按类型查找，仍找不到则填充对应布局
    private static int inflateLayout(Activity activity, ViewGroup adViewLayout, int typeRes, int layoutRes) {
        View convertView;
        int tagRes;
        // The lookup order is the shared tag, then the shape's own tag, then inflation. For
        // example, a group ad in a container that already holds a view tagged for all shapes
        // returns the shared tag id and inflates nothing.
        convertView = adViewLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (convertView != null) {
            tagRes = R.string.qfq_tag_gm_native_type_all;
        } else {
            tagRes = typeRes;
            convertView = adViewLayout.findViewWithTag(BaseApplication.instance.getResources().getString(tagRes));
        }

        // Neither tag was found, so any earlier content is cleared and the default layout is added
        // as the only child.
        if (convertView == null) {
            adViewLayout.removeAllViews();
            // Inflating with the container as parent but attachToRoot false gives the view layout
            // params from that container; addView then attaches it.
            convertView = LayoutInflater.from(BaseApplication.instance).inflate(layoutRes, adViewLayout, false);
            adViewLayout.addView(convertView);
        }

        // Returns the tag's string id, not a layout id. After inflation the default layout must
        // carry a view tagged with typeRes, because the binders look up their root by that tag and
        // use it without a null check.
        return tagRes;
    }

    /**
     * Binds a three-image group ad. It takes the typeRes-tagged root, shows the group slot only in
     * the shared layout, hides the main-image and video slots, then builds the binder and loads
     * the three images.
     */
    private static void bindGroupAd(Activity activity, int layoutRes, @NonNull View thisAdView,
                                    int typeRes, @NonNull TTFeedAd ttFeedAd, NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        GroupViewHolder viewHolder = new GroupViewHolder();
        View media = null;
        // Root view for this shape, found by the tag that inflateLayout returned.
        View syleFen = thisAdView.findViewWithTag(BaseApplication.instance.getResources().getString(typeRes));
        // Only the shared all-shape layout needs its group container turned visible, since it also
        // holds slots for the other shapes.
        if (R.string.qfq_tag_gm_native_type_all == typeRes) {
            media = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            if (media != null) {
                media.setVisibility(View.VISIBLE);
            }
        }

        media = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (media != null) {
            media.setVisibility(View.GONE);
        }

        media = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (media != null) {
            media.setVisibility(View.GONE);
        }

        // Each child is found by its tag string; a missing tag leaves the field null, and the
        // builder calls below skip null fields.
        viewHolder.titleView = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconView = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));

        viewHolder.groupImage1View = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        viewHolder.groupImage2View = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        viewHolder.groupImage3View = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));

        viewHolder.dislikeView = syleFen.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // The builder is keyed by the caller's layoutRes, not by the default layout that
        // inflateLayout may have inflated.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutRes);

        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }

        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }

        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        // The first group image also serves as the main image id for the builder.
        if (viewHolder.groupImage1View != null) {
            builder.mainImageId(viewHolder.groupImage1View.getId());
        }

        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }

        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }

        // The logo container is emptied and raised above its siblings before its id is registered,
        // so a reused container carries no children from an earlier ad.
        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        if (viewHolder.groupImage1View != null) {
            builder.groupImage1Id(viewHolder.groupImage1View.getId());
        }
        if (viewHolder.groupImage2View != null) {
            builder.groupImage2Id(viewHolder.groupImage2View.getId());
        }
        if (viewHolder.groupImage3View != null) {
            builder.groupImage3Id(viewHolder.groupImage3View.getId());
        }

        MediationViewBinder binder = builder.build();
        // Kept on the holder; bindViewHolder receives the same binder as a separate argument.
        viewHolder.binder = binder;
        bindViewHolder(activity, thisAdView, typeRes, viewHolder, ttFeedAd, binder, nativeAd, callback);

		// Images load only when the ad has at least three. With two, none of the group slots is
		// loaded; with five, only the first three are used.
		if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() >= 3) {
            String iconUrl1 = ttFeedAd.getImageList().get(0).getImageUrl();
            String iconUrl2 = ttFeedAd.getImageList().get(1).getImageUrl();
            String iconUrl3 = ttFeedAd.getImageList().get(2).getImageUrl();
			// A null URL skips only its own slot, and the other two still load.
			if (iconUrl1 != null) {
				QfqImageUtil.load(viewHolder.groupImage1View, iconUrl1);
			}
			if (iconUrl2 != null) {
				QfqImageUtil.load(viewHolder.groupImage2View, iconUrl2);
			}
			if (iconUrl3 != null) {
				QfqImageUtil.load(viewHolder.groupImage3View, iconUrl3);
			}
		}
    }

    /**
     * Binds a video ad. It hides the image and group slots, adds a video container to the shared
     * layout when it has none, registers the media view with the builder and then binds the common
     * fields.
     */
    private static void bindVideoAd(Activity activity, int layoutRes, @NonNull View thisAdView,
                                    int typeRes, @NonNull TTFeedAd ttFeedAd, NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder viewHolder = new VideoViewHolder();
        View media = null;
        View convertView = thisAdView.findViewWithTag(BaseApplication.instance.getResources().getString(typeRes));

        media = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (media != null) {
            media.setVisibility(View.GONE);
        }

        media = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (media != null) {
            media.setVisibility(View.GONE);
        }

        // The video container is inflated only for the shared all-shape layout, and only when it
        // has no video-tagged view yet. It goes into the view tagged as main content.
        if (R.string.qfq_tag_gm_native_type_all == typeRes
                && convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup adViewLayout = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
            FrameLayout mediaViewContainer = (FrameLayout) LayoutInflater.from(BaseApplication.instance).inflate(
                    R.layout.qfq_ad_tt_video, adViewLayout, false);
            // 视频容器高度：屏幕宽度减去边距后的一半
            final int widthPx = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F)) / 2;
            ViewGroup.LayoutParams pl = mediaViewContainer.getLayoutParams();
            // Params exist only when inflation had a parent to generate them from. In that case
            // the width fills the parent and the height takes the computed value.
            if (pl != null) {
                pl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                pl.height = widthPx;
                mediaViewContainer.setLayoutParams(pl);
            }
            adViewLayout.addView(mediaViewContainer);
        }

        viewHolder.titleView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));

        // This lookup comes after the insertion above, so a video-tagged view inside the newly
        // added container is found here.
        viewHolder.mediaView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        viewHolder.dislikeView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutRes);

        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }

        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }

        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }

        // The media slot may have been hidden by an earlier binding in a reused layout, so it is
        // shown again before its id is registered.
        if (viewHolder.mediaView != null) {
            viewHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(viewHolder.mediaView.getId());
        }

        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }

        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }

        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        MediationViewBinder binder = builder.build();
        bindViewHolder(activity, thisAdView, typeRes, viewHolder, ttFeedAd, binder, nativeAd, callback);
    }

    /**
     * Binds a single-image ad, and also serves small and vertical pictures. It hides the group and
     * video slots, shows the main image, builds the binder, binds the common fields and then loads
     * the first image.
     */
    private static void bindLargePicAd(Activity activity, int layoutRes, @NonNull View thisAdView,
                                       int typeRes, @NonNull TTFeedAd ttFeedAd, NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        LargePicViewHolder viewHolder = new LargePicViewHolder();
        View media = null;
        View convertView = thisAdView.findViewWithTag(BaseApplication.instance.getResources().getString(typeRes));

        viewHolder.titleView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.mainImageView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));

        viewHolder.iconView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.dislikeView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // A reused layout may still show slots from a group or video ad, so both are hidden here.
        media = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (media != null) {
            media.setVisibility(View.GONE);
        }

        media = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (media != null) {
            media.setVisibility(View.GONE);
        }

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutRes);

        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }

        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }

        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }

        // The main image is made visible again in case an earlier video or group binding hid it in
        // the same layout.
        if (viewHolder.mainImageView != null) {
            viewHolder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(viewHolder.mainImageView.getId());
        }

        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }

        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }

        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        MediationViewBinder binder = builder.build();
        viewHolder.binder = binder;
        bindViewHolder(activity, thisAdView, typeRes, viewHolder, ttFeedAd, binder, nativeAd, callback);

        // Only the first image is loaded. CollectionUtils.isNotEmpty also treats a null list as
        // empty, so an ad without images loads nothing.
        if (CollectionUtils.isNotEmpty(ttFeedAd.getImageList())) {
            QfqImageUtil.load(viewHolder.mainImageView, ttFeedAd.getImageList().get(0).getImageUrl());
        }
    }

    /**
     * 绑定ViewHolder到视图
     */
    private static void bindViewHolder(Activity activity, final View thisAdView, int typeRes, final AdViewHolder viewHolder, final TTFeedAd ad, MediationViewBinder binder, NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // Wires the dislike view, builds the clickable and creative view lists, registers them
        // with NativeAd2 on the root, then fills in title, description, source, icon and the
        // button label.
        boolean hasDislike = ad.getMediationManager().hasDislike();
        String dislikeMsg = "bindData dislike: " + hasDislike;
        String source = "source" + ad.getSource();
        // The dislike view is shown only if the layout has one. Its click handler checks
        // hasDislike again when clicked, rather than using the value read above.
        if (viewHolder.dislikeView != null) {
            viewHolder.dislikeView.setVisibility(View.VISIBLE);
            viewHolder.dislikeView.setOnClickListener(v -> {
                TTAdDislike ttAdDislike = null;
                // The SDK dialog is used only when the mediation manager reports dislike support;
                // otherwise the click hides the ad directly.
                if (ad.getMediationManager().hasDislike()) {
                    ttAdDislike = ad.getDislikeDialog(activity);
                }

                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // Any reason picked in the dialog hides the ad view and notifies the
                            // callback; cancelling leaves it shown.
                            dislikeAd(thisAdView, callback);
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {

                        }
                    });
                } else {
                    hideAdView(thisAdView, callback);
                }
            });
        }

        // 可点击区域：无按钮时使用整个广告及其主要内容
        List<View> clickViewList = new ArrayList<>();
        // With no button, the whole container, title, description and the shape's media views take
        // clicks. For example, a large-picture holder gives [container, title, description, main
        // image].
        if (viewHolder.callToActionView == null) {
            clickViewList.add(thisAdView);
            clickViewList.add(viewHolder.titleView);
            clickViewList.add(viewHolder.descriptionView);
            if (viewHolder instanceof LargePicViewHolder) {
                clickViewList.add(((LargePicViewHolder) viewHolder).mainImageView);
            } else if (viewHolder instanceof VideoViewHolder) {
                clickViewList.add(((VideoViewHolder) viewHolder).mediaView);
            } else if (viewHolder instanceof GroupViewHolder) {
                GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
                clickViewList.add(groupViewHolder.groupImage1View);
                clickViewList.add(groupViewHolder.groupImage2View);
                clickViewList.add(groupViewHolder.groupImage3View);
            }
        } else {
            // When a button exists, it is the only click view.
            clickViewList.add(viewHolder.callToActionView);
        }

        // Holds just the call-to-action view; it is null when the layout has no button.
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(viewHolder.callToActionView);

        ViewGroup adLayoutView = null;
        // Interaction is registered only when the container is a FrameLayout; other containers get
        // text and images but no click registration.
        if (thisAdView instanceof FrameLayout) {
            adLayoutView = (FrameLayout) thisAdView;
            View frameLayout = null;
            // Both the container and the tagged root are made visible, since hideAdView may have
            // set the container to GONE after an earlier dislike.
            if (adLayoutView.getVisibility() != View.VISIBLE) {
                adLayoutView.setVisibility(View.VISIBLE);
            }
            frameLayout = thisAdView.findViewWithTag(BaseApplication.instance.getResources().getString(typeRes));
            if (frameLayout.getVisibility() != View.VISIBLE) {
                frameLayout.setVisibility(View.VISIBLE);
            }

            // The tagged root is registered when it is itself a FrameLayout; otherwise the whole
            // container is used.
            nativeAd.registerViewForInteraction(activity, (ViewGroup) (frameLayout instanceof FrameLayout ? frameLayout : thisAdView),
                    clickViewList, creativeViewList, null, null, binder);
        } else {
            // Warns on screen and in the log, and binding then goes on to fill in the text fields.
            ToastUtils.showShort("自渲染的convertView非FrameLayout,请检查");
            Log.e(LOG_TAG, "自渲染的convertView非FrameLayout,请检查");
        }

        if (viewHolder.titleView != null) {
            viewHolder.titleView.setText(ad.getTitle());
        }
        if (viewHolder.descriptionView != null) {
            viewHolder.descriptionView.setText(ad.getDescription());
        }
        if (viewHolder.sourceView != null) {
            // An empty or null source is shown as the fixed placeholder text.
            viewHolder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }

        // The icon loads only when the ad has an icon with a non-null URL; otherwise the icon view
        // keeps what it showed before.
        String iconUrl = null;
        if (ad.getIcon() != null) {
            iconUrl = ad.getIcon().getImageUrl();
        }
        if (iconUrl != null) {
            QfqImageUtil.load(viewHolder.iconView, iconUrl);
        }

        String text = ad.getButtonText();
        if (viewHolder.callToActionView != null) {
            // Type 4 shows the ad's button text, or the first fixed default when it is empty. Type
            // 5 always shows its fixed label and ignores the button text. Every other type shows
            // the button text, or the last default when it is empty.
            switch (ad.getInteractionType()) {
                case 4:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    // Button extends TextView, so the TextView branch covers the same call for
                    // plain text views.
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText(TextUtils.isEmpty(text) ? "立即下载" : text);
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText(TextUtils.isEmpty(text) ? "立即下载" : text);
                    }
                    break;
                case 5:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText("立即拨打");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText(TextUtils.isEmpty(text) ? "查看详情" : text);
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText(TextUtils.isEmpty(text) ? "查看详情" : text);
                    }
                    break;
            }
        }
    }

    /**
     * Views for one binding, filled by tag lookup. Any field is null when the layout has no view
     * with that tag.
     */
    public static class AdViewHolder {
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ImageView iconView;
        public View callToActionView;
        public ViewGroup logoLayout;
        public View dislikeView;
        /**
         * Set by the picture and group binders after build(); the video binder does not store its
         * binder here.
         */
        public MediationViewBinder binder;

        /**
         * A private constructor on a nested class can still be called by the outer class, so only
         * NativeAdBinder creates holders.
         */
        private AdViewHolder() {}
    }

    /**
     * Adds the FrameLayout that the builder registers as the video media view.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout mediaView;

        private VideoViewHolder() {}
    }

    /**
     * Adds the single main image, used for large, small and vertical pictures.
     */
    public static class LargePicViewHolder extends AdViewHolder {
        public ImageView mainImageView;

        private LargePicViewHolder() {}
    }

    /**
     * Adds the three image slots that bindGroupAd fills from the first three images.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1View;
        public ImageView groupImage2View;
        public ImageView groupImage3View;

        private GroupViewHolder() {}
    }

    /**
     * Hides the ad with GONE so it takes no space, then calls onDislike only when the callback is
     * a native feed callback; a null callback is skipped.
     */
    private static void hideAdView(View adView, QfqAdLoader.QfqFeedCallback callback) {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
        if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
    }

    /**
     * Public entry for hiding an ad after a dislike; it has the same effect as hideAdView.
     */
    public static void dislikeAd(View adView, QfqAdLoader.QfqFeedCallback callback) {
        hideAdView(adView, callback);
    }
}
