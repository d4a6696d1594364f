/*
 * Shows a reward dialog activity and, after a delay, loads an ad whose outcome is sent to a
 * DialogListener. showDialog checks the dialog type, stores the listener and creates a Handler,
 * then openAdActivity parses the extra JSON, starts CoinDialogActivity or GiftDialogActivity with
 * the parsed object, and schedules requestAd. requestAd drops the handler, checks the network and
 * dispatches on adType to one of two loaders. The loaders build an AdSlot2 and register callbacks
 * that report completion as onDialogClose and failures as onDialogError. The listener and handler
 * are the shared state, and closeDialog clears only the listener.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.config.model.AdSlot2;
import app.ad.response.AdBannerInfo;
import app.ad.response.ConfigInfo;
import ad.reward.dialog.CoinDialogActivity;
import ad.reward.dialog.GiftDialogActivity;
import app.ads3.AdManager2;
import app.ads3.DialogAd;
import app.ads3.AppContext;
import app.ads3.RewardVideoAd;
import app.device.AdSdkManager;
import app.util6.StringUtils2;
import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLoader implements DialogAd {

    /**
     * Set by showDialog and cleared by closeDialog; every callback checks it for null, so outcomes
     * arriving after closeDialog are dropped silently.
     */
    private DialogListener listener;

    /**
     * Created by showDialog and used by openAdActivity to post the delayed requestAd, so
     * openAdActivity needs showDialog to run first; requestAd sets it back to null.
     */
    private Handler handler;

    /**
     * Type 1 parses extra into ConfigInfo for CoinDialogActivity, type 2 into AdBannerInfo for
     * GiftDialogActivity; any other type does nothing. Both branches start the activity, then post
     * requestAd with the parsed adType and adCode and a null rewardId.
     */
    public void openAdActivity(Activity activity,int dialogType,String extra){
        if (dialogType == 1) {

            try {

                JSONObject obj =new JSONObject(extra);

                ConfigInfo configInfo = new ConfigInfo();

                configInfo.jsonToObject(obj);

                 isReady();

                Intent intent=new Intent();

                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),configInfo);

                intent.setClass(activity, CoinDialogActivity.class);

                activity.startActivity(intent);

                // Delay defaults to 3 seconds; adConfig.time of 5 gives a 5000 ms delay, while 0
                // or a negative value keeps 3000 ms.
                int secTime=3;

                if(configInfo.adConfig.time>0)
                    secTime=configInfo.adConfig.time;

                markStep(false, -634655483, -174314610010670263L);

                // The runnable captures activity and configInfo and runs on the looper of the
                // thread that called showDialog.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        requestAd(activity,configInfo.adConfig.adType,configInfo.adConfig.adCode,null);
                    }
                },secTime*1000);

            }catch (final Exception e){

                // A JSON parse error, a failure in jsonToObject or startActivity, or a missing
                // handler all land here; nothing is posted if the throw comes before postDelayed.
                if(listener!=null)
                    listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }else if(dialogType==2){
            try {

                JSONObject obj =new JSONObject(extra);



                // Same flow as type 1, except that markStep runs before startActivity and the
                // payload is an AdBannerInfo.
                AdBannerInfo adBannerInfo = new AdBannerInfo();

                adBannerInfo.jsonToObject(obj);

                Intent intent=new Intent();

                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),adBannerInfo);

                intent.setClass(activity, GiftDialogActivity.class);

                 markStep(false, -989416653, 5513137439932805358L);

                activity.startActivity(intent);

                int secTime=3;
                if(adBannerInfo.adConfig.time>0)
                    secTime=adBannerInfo.adConfig.time;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        requestAd(activity,adBannerInfo.adConfig.adType,adBannerInfo.adConfig.adCode,null);
                    }
                },secTime*1000);

            }catch (final Exception e){

                if(listener!=null)
                    listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


        }
    }

    /**
     * Both callers pass a null rewardId, so the loaders always build slots with empty action and
     * task ids. An adType other than 4 or 5 loads nothing and never calls the listener.
     */
    private void requestAd(Activity activity,int adType,String adCode,String rewardId){

        // After this a second requestAd call skips the block because the handler is already null.
        if(handler!=null){
            handler.removeCallbacks(null);
            handler=null;
        }

         markStep(false, -1099590758, 833157805619851579L);

        // Without a network the dialog is closed normally instead of reporting an error.
        if(!StringUtils2.isNetworkAvailable()){

            if(listener!=null)
                listener.onDialogClose();

            return;

        }else {

             markStep(false, 680807370, -2854053040065421430L);

            // Type 4 goes to loadInterstitialAd, which actually requests a reward video with a
            // fallback; type 5 goes to loadRewardVideoAd, which creates a unified native ad.
            if(adType==4){

                loadInterstitialAd(activity,adCode,rewardId);

            }else if(adType==5){

                loadRewardVideoAd(activity,adCode,rewardId);
            }

        }

    }


    /**
     * Type 1 is accepted even with empty extra, and the JSON parse in openAdActivity then fails
     * into onDialogError. Type 2 needs non-empty extra. A rejected call gets onDialogError and
     * does not store the listener.
     */
    @Override
    public void showDialog(final Activity activity, int dialogType, final String extra, DialogListener listener) {
        if((dialogType==1||
                (dialogType==2 && !StringUtils2.isEmpty(extra)))){

            this.listener=listener;

            // new Handler() binds to the current thread's Looper, so showDialog must run on a
            // looper thread such as the main thread.
            handler=new Handler();
             openAdActivity(activity,dialogType,extra);

            return;
        }

         if(listener!=null)
            listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));


    }

    /**
     * Only drops the listener; a requestAd already posted still runs and loads an ad, but its
     * outcome reaches nobody.
     */
    @Override
    public void closeDialog() {

        if(listener!=null)
            listener=null;

    }


    /**
     * Fallback used by loadInterstitialAd's onError, creating a second reward video from the same
     * slot. Only onVideoComplete2 and onError reach the listener; the other callbacks are empty.
     */
    private void showAd(Activity activity, final AdSlot2 adRequest){

        final RewardVideoAd ad = AdManager2.getAdConfig().createRewardVideo(adRequest , activity);

        if (ad == null) {

            if(listener!=null)
                listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }

         ad.loadRewardVideo(new RewardVideoAd.RewardVideoListener() {

            @Override
            public void onAdShow(String extra) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {



            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete2(String extra) {


                if(listener!=null)
                    listener.onDialogClose();

            }

            @Override
            public void onError(int code, String message) {

                if(listener!=null)
                    listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));


            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardResult(int code, String extra) {

            }
        });

        markTime(-9112337685139733532L, 2840089142973560756L, false);

    }


    /**
     * Parses action and task ids from rewardId, builds a 1080x1920 slot keyed by the SDK request
     * id, and creates a unified native ad. A null ad gives onDialogError; otherwise only the
     * registered listener reports later.
     */
    private void loadRewardVideoAd(final Activity activity,String adCode,String rewardId){

        String actionId="";
        String taskId="";

        // rewardId carries a JSON object with the action and task ids
        if(!StringUtils2.isEmpty(rewardId)){
            try {
                JSONObject obj =new JSONObject(rewardId);
                actionId=obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId=obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }catch (JSONException e){
                // Malformed JSON is logged and loading continues with empty ids.
                e.printStackTrace();
            }
        }

         markStep(true, -829966562, 6776712732378210910L);

        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getRequestId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        AppContext ad2 = AdManager2.getAdConfig().createUnifiedNative(adSlot, activity);

        if(ad2==null){

            if(listener!=null){
                 markTime(3488240297139082113L, -4239161270784058102L, false);
                listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // Only onVideoComplete and onError reach the dialog listener.
        ad2.setAdListener(new AppContext.AdListener() {


            @Override
            public void onAdShow(String extra) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete(String extra) {



                if(listener!=null){

                    listener.onDialogClose();

                }

            }

            @Override
            public void onError(int code, String message) {

                if(listener!=null){

                    listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });

    }

    /**
     * Builds the same kind of slot as loadRewardVideoAd but requests a reward video through
     * createRewardVideo and calls loadRewardVideo. Completion closes the dialog, and an error
     * hands the slot to showAd instead of reporting.
     */
    private void loadInterstitialAd(final Activity activity,String adCode,String rewardId){

         markStep(true, -646789659, -8017848590268595771L);

        String actionId="";
        String taskId="";

        // rewardId carries a JSON object with the action and task ids
        if(!StringUtils2.isEmpty(rewardId)){
            try {
                JSONObject obj =new JSONObject(rewardId);
                actionId=obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId=obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        final AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getRequestId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        final RewardVideoAd rewardVideoAd= AdManager2.getAdConfig().createRewardVideo(adSlot,activity);

        markTime(4816169024683281984L, 3903244092581583808L, false);

        // Creation failure reports at once with no fallback; only a load error reaches showAd.
        if(rewardVideoAd==null){

            if(listener!=null)
                listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }

        rewardVideoAd.loadRewardVideo(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete2(String s) {

                if(listener!=null){

                    listener.onDialogClose();

                }

            }

            // showAd creates a second ad from the identical slot; if that also fails, the listener
            // finally gets onDialogError.
            @Override
            public void onError(int i, String s) {

                // retry with the fallback reward video
                showAd(activity,adSlot);

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardResult(int i, String s) {

            }
        });

         trackStep("", -1407326179, 0.6516833F);
    }


    /**
     * Always returns true; openAdActivity calls it and ignores the result.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * These helpers return fixed values and touch no state; every caller here ignores the result.
     */
    public static int trackStep(String label, int step, float ratio) {
        return 55766917;
    }

    public static String markStep(boolean flag, int step, long stamp) {
        return "";
    }

    public static long markTime(long start, long end, boolean flag) {
        return -1974652463885644596L;
    }

}
