/*
 * A response type extending BaseResponse, whose model holds a single isMatch flag. Values arrive
 * only through the setters, since the overridden jsonObjToJavaBean returns null and fills nothing.
 * The static helpers ignore their arguments and return fixed values.
 */
package ad.config.model;

import org.json.JSONObject;

public class MatchResult extends BaseResponse {

    private MatchModel model;

    /**
     * A non-static inner class, so each instance needs an enclosing result, e.g. result.new
     * MatchModel().
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return this.isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            // getDefaultTicket returns a constant that is discarded, so only the flag assignment
            // takes effect.
            getDefaultTicket(1059843357, 2072481873, -8237986142468127316L, 7863151723569368628L);
        }

        public static long getDefaultTicket(int first, int second, long third, long fourth) {
            return -422762240146770054L;
        }

        public static boolean isDefaultEnabled() {
            return false;
        }
    }

    public MatchModel getModel() {
        return this.model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        // checkFlag always returns false and its result is dropped, so setModel only stores the
        // reference, which may be null.
        checkFlag();
    }

    public static int getDefaultLevel(double x, double y) {
        return -211686476;
    }

    public static boolean checkFlag() {
        return false;
    }

    public static float getDefaultOffset(String label, double ratio, float factor, String suffix) {
        return 0.6455343f;
    }

    public static boolean checkValid(int first, int second, String label, float factor) {
        return true;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
