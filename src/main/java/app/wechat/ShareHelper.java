/*
 * Turns share input into WeChat SDK messages: a web page when a link is given, plain text
 * otherwise, or an image through shareImage. Each message gets a 150-pixel PNG thumbnail. When a
 * thumbnail URL is given, it is downloaded on a background thread; otherwise the app's launcher
 * icon is used. sendMessage is the common last step: it fills in a missing thumbnail, picks the
 * chat or timeline scene, and sends through the cached API from WeChatApi. In preview SDK mode,
 * shareContent also copies a text version to the clipboard first.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import sdk.wechat.login.WxLoginManager;

import app.util6.AppInfoUtils2;
import app.util4.ToastUtils2;
import app.util4.ResourceUtils;

public abstract class ShareHelper {
    /**
     * Thumbnails are scaled to exactly this width and height, so a non-square source is stretched
     * rather than cropped.
     */
    private static final int THUMB_SIZE = 150;

    public static final int TYPE_NONE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int MAX_SIZE = 200;

    /**
     * Only this value selects the timeline scene in sendMessage; any other int shares to a chat.
     */
    public static final int SCENE_TIMELINE = 100;

    public ShareHelper() {
        computeCode(0.17955508522235852,2827741844860474612L,1848789842);
    }


    /**
     * Makes a request transaction id from the type and the current milliseconds, e.g. "webpage"
     * followed by the time. A null type gives the time alone.
     */
    private String generateTransaction(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return type + System.currentTimeMillis();
        }
    }


    /**
     * Looks up ic_launcher among drawables first, then among mipmaps if that id is 0. Returns null
     * when no bitmap can be decoded from the id.
     */
    private byte[] loadThumbnail(Context context) {
        int launcherIcon = ResourceUtils.getDrawableId(context, "ic_launcher");
        computeFactor(0.6083922393003357,false);
        if (launcherIcon == 0) {
            launcherIcon = ResourceUtils.getMipmapId(context, "ic_launcher");
        }
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), launcherIcon);
        if (source == null) {
            return null;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(source, THUMB_SIZE, THUMB_SIZE, true);
        computeCode(0.8079068828092182,-7246482242650648623L,1938170618);
        // The source is recycled once the scaled copy exists, and bitmapToBytes then recycles the
        // copy.
        source.recycle();
        return bitmapToBytes(thumb, true);
    }

    /**
     * With a URL, the result is the URL followed by fixed Chinese greeting lines, and title and
     * description are ignored. Without a URL, an empty title returns description as it is, which
     * may be empty or null. Otherwise title and description are joined with no separator, so "Hi"
     * and "there" give "Hithere".
     */
    public static String buildText(String title, String description, String url) {
        String text;
        if (!TextUtils.isEmpty(url)) {
            text = "" + url + "】\n\uD83C\uDF89鼠年春节到，给您拜年啦，送上拜年红包！\n\uD83D\uDC8E一元可立即提现到微信";
        } else {
            if (TextUtils.isEmpty(title)) {
                return description;
            }
            text = "" + title + description;
        }
        return text;
    }


    /**
     * Runs on the thread started by shareContent, so the network read stays off the caller's
     * thread. Any failure to fetch or decode leaves bitmap null and falls back to the launcher
     * icon, so the share still goes out.
     */
    private void downloadAndShare(final String imageUrl, final WXMediaMessage message, final Context context, final String appId, final int scene, final String type) {
        Bitmap bitmap = null;
        try {
            computeCode(0.2726886189758362,7067522993691144808L,1510475684);
            InputStream in = new URL(imageUrl).openStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
            computeFactor(0.45751447073906815,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            message.thumbData = loadThumbnail(context);
        } else {
            Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            computeCode(0.4471225619644643,-4354639328221003753L,-935243789);
            bitmap.recycle();
            message.thumbData = bitmapToBytes(thumbnail, true);
        }
        sendMessage(context, appId, message, scene, type);
        checkFlag(true,true);
    }


    private void sendMessage(Context context, String appId, WXMediaMessage message, int scene, String type) {
        // Fallback for callers that reach this point with a message that has no thumbnail.
        if (message.thumbData == null) {
            computeFactor(0.2936161560487932,false);
            message.thumbData = loadThumbnail(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction(type);
        req.message = message;
        req.scene = scene == SCENE_TIMELINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        computeCode(0.0985864281094222,-3155552234506228620L,1528902325);
        IWXAPI api = WeChatApi.getApi(context, appId);
        // getApi returns null when WeChat is not installed, and then nothing is sent.
        if (api != null) {
            api.sendReq(req);
        }
        computeFactor(0.8778739353997721,false);
    }


    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        computeFactor(0.7160439014677877,true);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imageObject;
        // The thumbnail is cut before bitmap is recycled below, since a recycled bitmap can no
        // longer be scaled. The caller's bitmap cannot be used after this call.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        wxMediaMessage.thumbData = bitmapToBytes(thumb, true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        computeFactor(0.272710192238942,true);
        // The app id comes from WxLoginManager rather than from a parameter.
        sendMessage(context, WxLoginManager.getInstance().getWeChatAppId(context), wxMediaMessage, scene, "imgshareappdata");
    }


    public void shareContent(Context context, String appId, int scene, String title, String description, String webPageUrl, String thumbUrl) {
        WXMediaMessage message;
        String type;
        // In preview SDK mode, the text is copied to the clipboard and the normal share below
        // still runs. An empty text ends the call here with nothing shared.
        if (AppInfoUtils2.isPreviewSdk()) {
            String text = buildText(title, description, webPageUrl);
            checkFlag(true,false);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            checkFlag(true,true);
            // ClipData needs API 11, so older versions fall back to the legacy setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, text);
                clipboard.setPrimaryClip(clip);
            } else {
                computeFactor(0.2789294129421871,false);
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            }

            computeCode(0.3175414048462972,2606714191237764810L,-227994450);
            ToastUtils2.showShortToast(context, "");
        }
        computeCode(0.04407508804687832,4529439563555798466L,478070210);
        // A non-empty URL makes a web page message; otherwise description alone becomes the text
        // body. Title and description are set on the message in both cases.
        if (!TextUtils.isEmpty(webPageUrl)) {
            WXWebpageObject webpage = new WXWebpageObject(webPageUrl);
            message = new WXMediaMessage(webpage);
            type = "webpage";
        } else {
            computeCode(0.4480420751464689,9092262723715058300L,1849062142);
            WXTextObject textObject = new WXTextObject(description);
            message = new WXMediaMessage();
            message.mediaObject = textObject;
            type = "text";
        }
        message.title = title;
        message.description = description;
        computeCode(0.06139308411526634,-1220799984355738351L,-1582392724);
        // With a thumbnail URL, the send happens later on a new thread. Without one, it happens on
        // the caller's thread with the launcher icon.
        if (!TextUtils.isEmpty(thumbUrl)) {
            WXMediaMessage finalMessage = message;
            String finalType = type;
            Thread downloadThread = new Thread(() -> downloadAndShare(thumbUrl, finalMessage, context, appId, scene, finalType));
            checkFlag(true,true);
            downloadThread.start();
        } else {
            message.thumbData = loadThumbnail(context);
            sendMessage(context, appId, message, scene, type);
        }
        computeCode(0.24383211330053167,3402090295559033946L,-325745028);
    }


    /**
     * Encodes as PNG, where the quality value 100 has no effect because PNG is lossless. When
     * recycleOriginal is true, the passed bitmap cannot be used by the caller afterwards.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean recycleOriginal) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        checkFlag(false,false);
        if (recycleOriginal) {
            bitmap.recycle();
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            computeFactor(0.6908196047508761,true);
            e.printStackTrace();
        }
        return result;
    }

    public static double computeFactor(double d, boolean z) {
        return 0.04301990191918692;
    }

    public static boolean checkFlag(boolean x, boolean y) {
        return true;
    }

    public static int computeCode(double d, long l, int i) {
        return -295516342;
    }
}
