/*
 * Shows a full-screen overlay window for an incoming call that loops a muted video behind the
 * caller's name, number and photo, with answer and hang-up buttons. showForPhone chooses the
 * video, adds the inflated layout to the WindowManager, bounces the answer button and prepares
 * playback. When no video path exists or the window cannot be added, the listener gets
 * onVideoUnavailable instead. Both buttons, and the no-video case, go through dismiss, which
 * removes the window and resets the texts, icon and animation before the listener is told.
 */
package callshow.library.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.AppManager;
import app.dialer.UnknownPhoneCache;
import app.helper.ContactsUtils;
import com.bumptech.glide.request.RequestOptions;

import app.dialer.show.data.UserRingModel;
import app.dialer.show.data.ContactInfo;

import java.util.List;

import app.helper.ContactsUtils.ResultCallback;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;

/**
 * 来电视频View
 *
 */

public class FloatingCallView extends FrameLayout {
    private Context context;
    private WindowManager windowManager;
    /**
     * Inflated with no parent and never attached to this FrameLayout; this is the view added to
     * and removed from the window.
     */
    private View rootView;
    private VideoView videoView;
    private ImageView answerButton;
    private ImageView hangupButton;
    private TextView nameText;
    private TextView numberText;
    private ImageView headIcon;
    /**
     * May be null; every callback site checks it first.
     */
    private CallViewListener listener;


    public FloatingCallView(Context context) {
        super(context);
        this.context = context;
        // Inflating with a null parent means the window LayoutParams set in showForPhone, not the
        // XML root's, decide the overlay's size.
        rootView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_tmp_floating_view, null);
        answerButton = rootView.findViewById(R.id.get_call);
        hangupButton = rootView.findViewById(R.id.end_call);
        nameText = rootView.findViewById(R.id.name_tv);
        numberText = rootView.findViewById(R.id.number_tv);
        headIcon = rootView.findViewById(R.id.head_icon);
        answerButton.setOnClickListener(this::onAnswerClick);
        hangupButton.setOnClickListener(this::onHangupClick);
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);

    }

    private void setPerson(String number) {
        loadContactInfo(context, number);
    }

    /**
     * Dismisses before calling back, so the overlay is already gone when the listener reacts to
     * the answer.
     */
    private void onAnswerClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onAnswer();
        }
    }

    private void onHangupClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onHangup();
        }
    }

    public void setListener(CallViewListener listener) {
        this.listener = listener;
    }

    /**
     * Expects one show per dismiss: adding the same rootView again makes addView throw, which the
     * catch below reports as onVideoUnavailable.
     */
    public void showForPhone(String phone) {
        List<UserRingModel> list = AppManager.query(context, phone);
        // A number with no stored ring entry falls back to the cached unknown-caller video; a
        // number with entries uses only the first one.
        if (list == null || list.size() == 0) {
            String unKnownRing = UnknownPhoneCache.getInstance().getUnknownPhone().getVideoLocalPath();
            if (!StringUtils.isEmpty(unKnownRing)) {
                videoView.setVideoPath(unKnownRing);
            } else {
                // The window has not been added yet, so removeView inside dismiss throws and
                // dismiss's catch swallows it.
                dismiss();
                if (listener != null) {
                    listener.onVideoUnavailable();
                }
                return;
            }
        } else {
            videoView.setVideoPath(list.get(0).getVideoLocalPath());
        }
        if (videoView != null && videoView.getMediaPlayer() != null) {
            // Volume 0 on both channels keeps the video silent; the looping video is only the
            // visual part of the call screen.
            videoView.getMediaPlayer().setVolume(0, 0);
            videoView.setLooping(true);
        }
        loadContactInfo(context, phone);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // From API 26 (O) overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // The window shows over the lock screen, may extend past screen limits, and never takes
        // focus, so key input stays with other windows.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // addView can fail, for example without overlay permission; the video path is already set
        // then, but no animation or playback starts.
        try {
            windowManager.addView(rootView, layoutParams);
        } catch (Exception e) {
            if (listener != null) {
                listener.onVideoUnavailable();
            }
            return;
        }
        // Moves the button from y 0 to y -80 px and back, 300 ms each way, forever, until dismiss
        // clears it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -80);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setRepeatCount(Animation.INFINITE);
        answerButton.startAnimation(translateAnimation);
        if (videoView != null) {
            videoView.prepare();
        }
    }

    /**
     * All steps share one try, so if removeView throws because the view is not in the window, the
     * text, icon, video and animation resets after it are skipped.
     */
    public void dismiss() {
        try {
            windowManager.removeView(rootView);
            videoView.release();
            nameText.setText("");
            numberText.setText("");
            headIcon.setImageDrawable(null);
            videoView.pause();
            answerButton.clearAnimation();
        } catch (Exception e) {
            // 视图未添加到窗口时忽略
        }
    }


    /**
     * Fills the caller area through ContactsUtils' callback: on failure or a null contact it shows
     * the default head icon, an empty name and the raw incoming number.
     */
    public void loadContactInfo(Context context, String phoneNum) {
        ContactsUtils.findContactByPhone(context, phoneNum, new ResultCallback<ContactInfo>() {
            @Override
            public void fail() {
                headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                nameText.setText("");
                numberText.setText(phoneNum);
            }

            @Override
            public void success(ContactInfo phone) {
                try {
                    if (phone == null) {
                        headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                        nameText.setText("");
                        numberText.setText(phoneNum);
                        return;
                    } else {
                        // Photo bytes are fetched using the contact and photo ids; an empty or
                        // missing array keeps the default head icon.
                        byte[] photos = ContactsUtils.getContactPhoto(context, phone.getContactId(), phone.getPhotoId());
                        // 解析联系人的Photo数据
                        if (photos != null && photos.length != 0) {
                            Bitmap bitmap = BitmapFactory.decodeByteArray(photos, 0, photos.length);
                            // Glide rounds the decoded bitmap with a corner radius of 43 px before
                            // setting it on headIcon.
                            Glide.with(FloatingCallView.this.context)
                                    .load(bitmap)
                                    .apply(new RequestOptions()
                                            .transform(new RoundedCorners(43)))
                                    .into(headIcon);
                        } else {
                            headIcon.setImageResource(R.drawable.pub_call_show_head_phone);
                        }
                        nameText.setText(phone.getName());
                        // Shows the contact's stored number, which may be formatted differently
                        // from the incoming phoneNum.
                        numberText.setText(phone.getPhone());

                    }
                } catch (Exception e) {
                    // An exception here leaves whatever icon or text was already set.
                    e.printStackTrace();
                }

            }


        });
    }

    public interface CallViewListener {
        void onAnswer();

        void onHangup();

        /**
         * Raised both when no video path exists (after dismiss) and when the window cannot be
         * added (without dismiss).
         */
        void onVideoUnavailable();
    }


}
