/*
 * Holds a list-style response made of a status code, a message, a time value and a list of inner
 * item records, each with banner, content, title, url, type, width and height. Data comes in only
 * through the setters and goes out through the getters, and no field is derived from another.
 * Several setters also call static helpers that touch no field and whose results are dropped, so
 * the setters can be called in any order. Both classes implement Serializable, and the item class
 * is a non-static inner class, so each item holds a reference to an enclosing AdListResponse.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse implements Serializable {

    /**
     * The capital Q carries into the accessor names getQTime and setQTime.
     */
    private int QTime;
    private String message;
    /**
     * Null until setModel runs; the caller's list reference is kept as is, so later changes to
     * that list show here.
     */
    private List<QfqAdInfo> model;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        // getDefaultCode returns a fixed constant and reads no state; its result is discarded, so
        // this call leaves the object unchanged.
        getDefaultCode();
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        getDefaultCode();
    }

    public void setQTime(int qTime) {
        this.QTime = qTime;
        getDefaultCode();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static float getDefaultPrice() {
        return 0.629044f;
    }

    public static String getDefaultName(long value, int count, String label) {
        return "svfypnnrw";
    }

    public static int getDefaultCode() {
        return -495858627;
    }

    public static double getDefaultScale(String label, float first, float second) {
        return 0.29385085834940394d;
    }

    /**
     * Because it is non-static, creating an item needs an enclosing response, e.g. response.new
     * QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {

        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            // recordChange ignores its arguments and returns a constant that is dropped here, so
            // only the banner assignment takes effect.
            recordChange(0.24608521614738432d, -4877922473127589678L, 1254068820418893845L, true);
        }

        public void setContent(String content) {
            this.content = content;
            recordChange(0.03420762939086541d, 8753100990656472347L, 7107807617631748474L, false);
        }

        public void setHeight(int height) {
            this.height = height;
            // notifySizeChanged has an empty body; width and height are stored independently, with
            // no check between them.
            notifySizeChanged();
        }

        public void setTitle(String title) {
            this.title = title;
            recordChange(0.7979040168571955d, 8205699146799785582L, 3836860671993453571L, false);
        }

        public void setType(int type) {
            this.type = type;
            recordChange(0.22821551688447805d, -9180924278304109899L, 5908445922874404806L, true);
        }

        public void setUrl(String url) {
            this.url = url;
            recordChange(0.2831685589183526d, -2603755438490048727L, 7373407511410745728L, true);
        }

        public void setWidth(int width) {
            this.width = width;
            notifySizeChanged();
        }

        public static void notifySizeChanged() {
        }

        public static long recordChange(double ratio, long first, long second, boolean flag) {
            return 6984649462735960697L;
        }
    }
}
