/*
 * Serves a video from a local file or from its URL, saving a copy on the first request.
 * getProxyUrl maps the URL to a file name through fileOf. When that file exists it returns the
 * file's path; otherwise save starts one background download and the caller gets the URL back for
 * now. The static LOADING set, shared by every instance, keeps a URL from being fetched twice at
 * once.
 */
package videocache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Cache of played videos: a video already saved plays from its file; one not yet saved plays from its URL
 * while a copy is saved in the background for the next time.
 */
public class Subscribe {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Guarded by synchronizing on itself and holds the URLs whose download is running. save's
     * finally block removes each URL whatever the outcome, so a failed or unsuccessful URL is
     * tried again on the next request.
     */
    private static final Set<String> LOADING = new HashSet<>();

    private final File cacheDir;

    public Subscribe(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File file = fileOf(url);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        save(url, file);
        return url;
    }

    public boolean isCached(String url) {
        return url != null && fileOf(url).exists();
    }

    private File fileOf(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            // The digest is read as a positive number and zero-padded to 32 hex digits, so every
            // name has the same length and no sign.
            return new File(cacheDir, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            return new File(cacheDir, String.valueOf(url.hashCode()));
        }
    }

    private void save(String url, File file) {
        synchronized (LOADING) {
            if (!LOADING.add(url)) {
                return;
            }
        }
        new Thread(() -> {
            // Bytes go to a .part file first and take the final name only after the whole body is
            // copied, so fileOf's file never exists half written.
            File part = new File(file.getPath() + ".part");
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null && (cacheDir.exists() || cacheDir.mkdirs())) {
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // read returns -1 at the end of the stream, which ends the loop.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    part.renameTo(file);
                }
            } catch (Exception ignored) {
                part.delete();
            } finally {
                synchronized (LOADING) {
                    LOADING.remove(url);
                }
            }
        }).start();
    }
}
