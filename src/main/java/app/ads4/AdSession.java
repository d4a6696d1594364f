/*
 * Holds the context of one ad request (slot, source item, activity and optional countdown player)
 * and turns lifecycle statuses into ReportEvent reports. reportEvent clones the given event and
 * fills in action and task ids, the address as class name, the status, seconds elapsed since
 * adEvent began and the source, then reports it. Two statuses also send a JSON summary to
 * SensorsTracker, one attaches rewardId as the request id, and one is not reported at all. adEvent
 * must be assigned before reportEvent runs. startCountdown uses one static main-thread Handler
 * shared by all sessions.
 */
package app.ads4;

import ad.config.model.AdItem;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;
import app.ads2.SensorsTracker;
import util.CodeRecorder;
import app.util6.StringUtils2;
import app.adholder.AdManagerHolder;
import codec.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class AdSession {

    /**
     * Generated lazily by resolveSessionId and then kept for the life of this session.
     */
    private String sessionId;

    public AdSlot2 adRequest;

    /**
     * Public and not set by the constructor; getElapsedSeconds reads its begin time, so it must be
     * assigned before any report.
     */
    public ReportEvent adEvent;

    /**
     * Held weakly so the session does not keep the activity alive; getActivity can return null
     * once it has been collected.
     */
    private WeakReference<Activity> activityRef;

    public AdManagerHolder.AdPlayer countdown;

    private AdItem sourceInfo;

    /**
     * Static, so all sessions share one main-looper Handler, created on the first startCountdown.
     */
    private static Handler mainHandler;

    public AdSession(AdSlot2 adRequest, AdItem sourceInfo, Activity activity, boolean needFullScreenCountdown) {
         traceTiming();
        this.adRequest = adRequest;
        this.activityRef = new WeakReference<>(activity);
        this.sourceInfo = sourceInfo;
         traceTiming();

        // countdown is still null here, so the player is created exactly when
        // needFullScreenCountdown is true.
        if (needFullScreenCountdown && countdown == null) {
            countdown = AdManagerHolder.getInstance().createPlayer(activityRef.get());
        }

         traceTiming();
    }

    /**
     * Cast applies to the difference before integer division: begin time 2000 and uptime 7500 give
     * 5500 / 1000 = 5. A begin time of 0 or less gives 0, and the result is meaningful only if
     * begin time came from SystemClock.uptimeMillis.
     */
    private int getElapsedSeconds() {
        int loadSecond=0;

        if(adEvent.getBeginTime()>0){
             traceTiming();
            loadSecond=(int)(SystemClock.uptimeMillis()-adEvent.getBeginTime())/1000;
        }else{
            loadSecond=0;
        }

        return loadSecond;


    }

    public Activity getActivity(){

        if(activityRef!=null){
             traceTiming();
            return activityRef.get();
        }

        return null;

    }

    /**
     * The message is ignored; only the code is recorded.
     */
    public void reportCode(String message, int code) {
        CodeRecorder.record(code);
        traceTiming();
    }

    public void reportEvent(ReportEvent event, String address, String status, String message, String rewardId) {

        if (event != null) {
            traceEvent(true, 6073307626910822612L, 1716836692);

            // An empty status skips the special cases and goes to the generic report below.
            if(!StringUtils2.isEmpty(status)){

                 if(status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))||
                         status.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                 {

                     traceTiming();
                     ReportEvent event2=event.clone()
                             .actionId(adRequest.getActionId())
                             .taskId(adRequest.getTaskId())
                             .className(address)
                             .methodName(status)
                             .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                             .loadSecond(getElapsedSeconds())
                             .source(sourceInfo.getSource());
                     traceEvent(false, -680079482299350186L, -1313292784);
                     event2.report();

                     // Any failure building or sending the analytics JSON is swallowed; the report
                     // above has already been sent.
                     try {

                         JSONObject eventJson = new JSONObject();

                         traceEvent(false, 2083004402374525082L, 2081613208);
                         eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),event.getRequestId());
                         eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),event.getPlatform());
                         eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),event.getCodeId());
                         eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringUtils2.convertType(event.getType()));
                         traceTiming();
                         eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adRequest.getAdCode());
                         eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),event.getEcpm());
                         eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),sourceInfo.getSource());
                         eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),event.isPlayAgain());

                         traceTiming();
                         SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
                     }catch (Exception e){}


                     traceTiming();

                     return;


                }else if(status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){

                    // This status carries rewardId as the request id instead of a param value.
                    ReportEvent event2=event.clone().actionId(adRequest.getActionId()).taskId(adRequest.getTaskId()).className(address).methodName(status).requestId(rewardId);

                     event2.loadSecond(getElapsedSeconds())
                            .source(sourceInfo.getSource())
                            .report();

                     return;


                }

            }

            traceTiming();

            // This status returns without reporting anything.
            if(status.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                return;

            traceEvent(true, 4413880018273511308L, -395662840);

            // Generic path: the caller's message becomes the param value.
            ReportEvent event2=event.clone().actionId(adRequest.getActionId()).taskId(adRequest.getTaskId()).className(address);

            traceEvent(false, 7174963866246890630L, 943400702);

            event2.methodName(status).paramValue(message)
                    .loadSecond(getElapsedSeconds())
                    .source(sourceInfo.getSource())
                    .report();


        }

    }

    /**
     * Starts the player and stops it 10000 ms later; the runnable rereads the field, so setting
     * countdown to null first skips the stop. Without a countdown nothing is posted.
     */
    public void startCountdown() {

        if(countdown!=null){

            countdown.start();

             traceTiming();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (countdown != null) {
                        countdown.stop();
                    }
                }
            }, 10000);

        }

        traceEvent(true, -1682963632045164953L, -799938736);

    }

    /**
     * A non-empty current is returned as given and not stored. Otherwise one id is made from
     * prefix, a separator and a random UUID, and later calls return it even with another prefix.
     */
    public String resolveSessionId(String prefix, String current) {
         if (!TextUtils.isEmpty(current)) {
             traceTiming();
            return current;
        }

         if (TextUtils.isEmpty(sessionId)) {
            sessionId = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }

         traceTiming();
        return sessionId;
    }

    public AdItem getSourceInfo() {
        return sourceInfo;
    }

    /**
     * Same as reportEvent with a null rewardId.
     */
    public void reportSimpleEvent(ReportEvent event, String address, String status, String message) {
        reportEvent(event, address, status, message, null);
        traceTiming();
    }

    /**
     * Both helpers return fixed values and touch no state.
     */
    public static double traceEvent(boolean flag, long stamp, int step) {
        return 0.19481924635696524;
    }

    public static float traceTiming() {
        return 0.15185106F;
    }
}
