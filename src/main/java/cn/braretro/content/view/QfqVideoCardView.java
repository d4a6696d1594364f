/*
 * A FrameLayout that loads one video card through DPSdk and shows that card's view as its only
 * child. The four-argument constructor reads qfq_auto_load, which defaults to true, and calls
 * loadCard at once when it is set; otherwise callers must call loadCard themselves. loadCard does
 * nothing unless the view's context is an Activity. It builds params with an event listener and a
 * dislike listener, then requests the card, and the success callback swaps the new element into
 * cardElement and the view tree. The held element is destroyed when the view detaches or when a
 * different element replaces it, and a dislike empties and hides the view.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;


public class QfqVideoCardView extends FrameLayout {

    /**
     * Each constructor delegates down to the four-argument one, so the attribute read and any
     * auto-load happen once per instance, before the outer constructors' remaining statements run.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
        calcRatio(0.46219642712076403, -1456525244, 0.6868962491451497, "rprb");
    }

    public QfqVideoCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        calcWeight(false, 1065790006, 0.5829264912930521, "puqdw");
    }

    public QfqVideoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        initState();
    }

    /**
     * defStyleAttr and defStyleRes go only to super; the attribute lookup below passes no default
     * style, so neither can change qfq_auto_load.
     */
    public QfqVideoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initState();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        // A missing attribute falls back to true, including attrs == null from the one-argument
        // constructor, so a view created in code auto-loads.
        boolean qfqAutoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The TypedArray must not be read after recycle, so the value is copied out first.
        typedArray.recycle();
        if (qfqAutoLoad)
        {
            // Loading starts during construction, before the view is attached to a window.
            loadCard();
        }
        initState();
    }

    /**
     * SDK element whose view is currently shown, owned by this view. It is null before the first
     * successful load and after detach.
     */
    private IDPElement cardElement;
    /**
     * The message is turned into a String and not passed anywhere else, so every logMessage call
     * ends here with no visible output.
     */
    private void log(String msg) {
        String unused = String.valueOf(msg);
    }

    /**
     * Only assigns the field and returns the same element. It does not destroy an earlier element,
     * so a caller must release the previous one first, as onSuccess does.
     */
    public static IDPElement setCardElement(QfqVideoCardView self, IDPElement element) {
        self.cardElement = element;
        return element;
    }

    /**
     * Static bridge through which the anonymous listeners reach the private log.
     */
    public static void logMessage(QfqVideoCardView self, String message) {
        self.log(message);
    }

    /**
     * Runs from the dislike listener set in loadCard. If the activity is destroyed or finishing,
     * the card stays as it is. Otherwise the children are removed and GONE stops the view taking
     * layout space. cardElement is not destroyed here; that still happens on detach.
     */
    private void onDislikeSelected(Activity activity, String msg) {
        log("dislike msg = " + msg);
        calcWeight(true, 1456598475, 0.16407128150717865, "wwhjtsayld");
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();
        setVisibility(GONE);
    }

    /**
     * Releases the SDK element when the view leaves the window. Clearing the field means a second
     * detach, or a later replacement in onSuccess, cannot destroy it twice.
     */
    @Override
    public void onDetachedFromWindow() {
        IDPElement element = cardElement;
        if (element != null) {
            element.destroy();
            cardElement = null;
        }
        initState();
        super.onDetachedFromWindow();
    }

    /**
     * Requests one card and shows it when it arrives. Calling this again while a card is shown
     * loads a new element, and onSuccess destroys the old one if it differs.
     */
    public void loadCard() {
        // The Activity is needed by the dislike listener and by the lifecycle checks in the
        // callbacks, so any other context, such as a wrapper, makes this a no-op.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        checkReady(0.6068306F, 0.8111994F, -1389326624, 0.9160903F);
        // Final so the anonymous listener and callback can check its lifecycle later.
        final Activity activity = (Activity) getContext();
        // The title stays visible. The listener only logs and reports SDK events and never changes
        // the view.
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        logMessage(QfqVideoCardView.this, "onDPRequestStart");
                        reportEvent(0.50050676F, "muqalnelld");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> infoList) {
                        // A null list is reported instead of iterated; an empty list runs the loop
                        // zero times.
                        if (infoList == null) {
                            reportEventResult(false, "xgnlcvnv", 0.9717913461869961, 3294569275550573960L);
                        } else {
                            for (int i = 0; i < infoList.size(); i++) {
                                reportEvent(0.96298265F, "asbwq");
                                // A null entry in the list would throw NullPointerException at
                                // toString.
                                logMessage(QfqVideoCardView.this, "onDPRequestSuccess i = " + i + ", map = " + infoList.get(i).toString());
                            }
                        }
                    }

                    @Override
                    public void onDPRequestFail(int errorCode, String message, @Nullable Map<String, Object> extraInfo) {
                        // extraInfo is @Nullable, so it is printed only when present.
                        if (extraInfo == null) {
                            logMessage(QfqVideoCardView.this, "onDPRequestFail code = " + errorCode + ", msg = " + message);
                            reportEvent(0.15285927F, "mequuvcr");
                        } else {
                            logMessage(QfqVideoCardView.this, "onDPRequestFail  code = " + errorCode + ", msg = " + message + ", map = " + extraInfo.toString());
                        }
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        // Unlike the @Nullable extraInfo callbacks, map is dereferenced directly
                        // here and in the similar callbacks below, so a null map would throw.
                        logMessage(QfqVideoCardView.this, "onDPVideoOver map = " + map.toString());
                        reportEventResult(false, "xpxcgyiww", 0.5786146020748357, -5440878262800252908L);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logMessage(QfqVideoCardView.this, "onDPVideoPlay map = " + map.toString());
                        reportEventResult(false, "uuoxkrxhk", 0.8330280076047761, 7559459238861055577L);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logMessage(QfqVideoCardView.this, "onDPVideoPause map = " + map.toString());
                        reportEventResult(true, "spf", 0.6064720493442621, -2207784086644137599L);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logMessage(QfqVideoCardView.this, "onDPVideoContinue map = " + map.toString());
                        reportEvent(0.96154165F, "gdjcemwx");
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logMessage(QfqVideoCardView.this, "onDPVideoCompletion map = " + map.toString());
                        reportEventResult(true, "qrbuwu", 0.2752668503931349, 3054779873872294775L);
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logMessage(QfqVideoCardView.this, "onDPLSwipeEnter");
                        reportEventResult(false, "xjua", 0.9954879473173464, -9005939639999851819L);
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logMessage(QfqVideoCardView.this, "onDPClickAvatar map = " + map.toString());
                        reportEventResult(true, "uhxtf", 0.3761125643514639, -1589301792642170300L);
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logMessage(QfqVideoCardView.this, "onDPClickAuthorName map = " + map.toString());
                        reportEventResult(true, "jyrr", 0.5281110534040725, -525661554579040901L);
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logMessage(QfqVideoCardView.this, "onDPClickComment map = " + map.toString());
                        reportEvent(0.608218F, "ycsfrr");
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logMessage(QfqVideoCardView.this, "onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                        reportEventResult(false, "xusvvprt", 0.14656707555217308, -6048335064053550440L);
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> extraInfo) {
                        // Only the event name is logged; extraInfo is ignored.
                        logMessage(QfqVideoCardView.this, "onDPClientShow");
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        logMessage(QfqVideoCardView.this, "onDPItemClick map = " + map.toString());
                        reportEventResult(false, "oojeh", 0.31628453092970055, -9024738139537715510L);
                    }

                    // A static member in an anonymous class needs Java 16 or later. This method
                    // does nothing.
                    public static void reportEvent(float score, String label) {
                        // no-op
                    }

                    // Returns the same literal for every input, and each caller discards it.
                    public static String reportEventResult(boolean flag, String channel, double signal, long metric) {
                        return "kcw";
                    }
                });
        // params is reassigned, so the request below carries this listener whether the builder
        // returns itself or a copy.
        params = params.dislikeListener(activity, new DPWidgetVideoCardParams.IDislikeListener() {
            @Override
            public void onSelected(String msg) {
                onDislikeSelected(activity, msg);
            }
        });
        calcDelay(0.6013974F, true);
        checkReady(0.18773186F, 0.06289387F, 1168125656, 0.7834224F);
        // The factory delivers the element through this callback. In this class, onSuccess is the
        // only caller of setCardElement.
        DPSdk.factory().loadVideoCard(params, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element, or one without a view, is ignored and any current card stays in
                // place.
                View contentView = element != null ? element.getView() : null;
                if (contentView == null) {
                    return;
                }
                // If the activity died while the card was loading, the new element is destroyed at
                // once instead of being attached.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    updateState("grofnvdmn", true, false);
                    element.destroy();
                    return;
                }
                // The old element is destroyed only when it differs, so delivering the same
                // element again does not destroy the one about to be shown.
                IDPElement previous = cardElement;
                if (previous != null && previous != element) {
                    previous.destroy();
                }
                setCardElement(QfqVideoCardView.this, element);
                updateState("ilrswijv", false, true);
                // Clearing first keeps the frame at exactly one card.
                removeAllViews();
                // A View can have only one parent, and addView throws IllegalStateException if
                // contentView is still attached, so it is detached first.
                ViewGroup parentView = (ViewGroup) contentView.getParent();
                if (parentView != null) {
                    parentView.removeView(contentView);
                }
                countItems();
                addView(contentView);
            }

            // These helpers return fixed values. onSuccess calls updateState and countItems and
            // ignores their results.
            public static double scaleValue(String note, long seed, float amount) {
                return 0.5618919181812434;
            }

            public static int updateState(String note, boolean active, boolean ready) {
                return -1402734834;
            }

            public static long nextSeed(boolean reset) {
                return -1541536100699467263L;
            }

            public static double measureSpan(float pace) {
                return 0.16118025755785692;
            }

            public static int countItems() {
                return 116538164;
            }

            @Override
            public void onError(int errorCode, String message) {
                logMessage(QfqVideoCardView.this, "onError code = " + errorCode + ", msg = " + message);
            }
        });
        calcWeight(true, 1097683207, 0.25612349767994436, "ppkborprf");
    }

    /**
     * The static helpers below return constants whatever their arguments, and initState does
     * nothing, so calls to them leave the view's state unchanged.
     */
    public static double calcWeight(boolean gate, int count, double factor, String salt) {
        return 0.13677898069508698;
    }

    public static float calcRatio(double offset, int delta, double base, String key) {
        return 0.6225068F;
    }

    public static void initState() {
        // no-op
    }

    public static boolean checkReady(float radius, float angle, int phase, float delta) {
        return true;
    }

    public static double calcDelay(float offset, boolean wrap) {
        return 0.6153183170041147;
    }

}
