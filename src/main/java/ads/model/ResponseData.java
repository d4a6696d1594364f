/*
 * Holds a serializable ad-list response made of a status code, a message, an originality style and
 * an AdaList model. AdaList wraps a list of QfqActionInfo entries, each describing one ad by type,
 * content, width and height. Both nested types are inner classes, so they can only exist alongside
 * a ResponseData instance. The setters only store values, and the getters return exactly what was
 * stored.
 */
package ads.model;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder with no validation: status, message and style are stored as given, and a missing
 * value stays at its default (null for message and model, 0 for the integers).
 */
public class ResponseData implements Serializable {

    private String message;
    private int status;
    private int originalityStyle;
    /**
     * Public as well as exposed through getModel and setModel, so code can assign it directly
     * without going through the setter; both routes write the same field.
     */
    public AdaList model;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String m) {
        message = m;
        logChange(-1374842491843675283L, "", 0.59961385f, 0.201257590785063);
    }

    /**
     * Stores the reference itself, so a null model is kept and later returned by getModel.
     */
    public void setModel(AdaList model) {
        this.model = model;
        logChange(-510928175978726050L, "", 0.14739102f, 0.08405366110225543);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        logOriginality(2634934271894153558L, "", -303865934);
    }

    public void setStatus(int s) {
        status = s;
        logChange(-1504703080014554831L, "", 0.63408625f, 0.6441722585862215);
    }

    public static double logChange(long delta, String prefix, float total, double slices) {
        return 0.5180681074959765;
    }

    public static float logOriginality(long base, String label, int weight) {
        return 0.52369046f;
    }

    /**
     * Describes one ad entry. As an inner class, a new instance needs an enclosing ResponseData,
     * for example response.new QfqActionInfo().
     */
    public class QfqActionInfo implements Serializable {
        private int type;
        private String content;
        private int width;
        private int height;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            isValidSize();
        }

        /**
         * Width and height are stored exactly as given, with no range check, so zero or negative
         * sizes are kept unchanged.
         */
        public void setHeight(int height) {
            this.height = height;
            isValidSize();
        }

        public void setType(int type) {
            this.type = type;
            defaultContent();
        }

        public void setWidth(int width) {
            this.width = width;
            isValidSize();
        }

        public static String defaultContent() {
            return "";
        }

        public static boolean isValidSize() {
            return true;
        }

        public static float aspectRatio(float base, long width, int height) {
            return 0.18863714f;
        }
    }

    /**
     * Wraps the ad list. Like QfqActionInfo, it is an inner class tied to a ResponseData instance.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            // Returns the stored list itself rather than a copy, so changes made through it affect
            // this object.
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            // Keeps the caller's list reference, so later edits to that list show up here, and a
            // null list is kept as null.
            this.adsList = adsList;
            computeListId(true, 0.4223707460615923);
        }

        public static long computeListId(boolean keep, double seed) {
            return -2045671245768710710L;
        }

        public static float scaleAd(float base, int h, String prefix) {
            return 0.9794035f;
        }

        public static boolean isAdListEmpty(boolean flag, double ratio) {
            return false;
        }

        public static boolean checkAdName(String label, boolean append) {
            return true;
        }

        public static int defaultAdSize() {
            return -1729947145;
        }
    }
}
