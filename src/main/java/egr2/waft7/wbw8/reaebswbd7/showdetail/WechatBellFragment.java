/*
 * Shows one of two bell images, chosen by the type argument, in a non-zoomable image view. Tapping
 * the video icon opens VideoPlayActivity with the same type. newInstance stores the type in the
 * arguments, and onCreateView reads it back before looking up the views, binding the click and
 * setting the image.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.activity.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellFragment extends BaseFragment {
    /**
     * 1 and 2 each select an image; any other value leaves the image unset.
     */
    private int type=1;// 决定显示的图片


    private TextView titleView;
    private SubsamplingScaleImageView contentView;
    private ImageView videoView;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    private void setImageByType(){
        if (type==1){
            contentView.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (type==2){
            contentView.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }
    }

    private void bindListeners(){
        QfqFunctionUtil.setClickEvent(videoView, () -> openVideo());
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        videoView = (ImageView) findViewById(R.id.iv_video);
        contentView = (SubsamplingScaleImageView) findViewById(R.id.iv_content);
        contentView.setZoomEnabled(false);
    }

    private void openVideo() {
        Intent intent = new Intent(getContext(), VideoPlayActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Going through this factory keeps the type in the arguments, where onCreateView reads it.
     */
    public static WechatBellFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // getInt without a default yields 0 when the key is absent, which replaces the 1 and
            // matches neither image branch.
            type = args.getInt("type");
        }
        // Views are looked up first because the click binding and the image setter both use them.
        initViews();
        bindListeners();
        setImageByType();
    }
}
