/*
 * A response type extending BaseResponse, with a model holding an id, a new-member flag and a time
 * kept as a string. The outer class has a getter but no setter for model, and its
 * jsonObjToJavaBean returns null, so nothing in this class ever assigns model. The inner setters
 * store values directly, and where they call static helpers the results are dropped.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResult extends BaseResponse {

    private QfqUserInfoModel model;

    /**
     * May return null, since no code in this class writes the field.
     */
    public QfqUserInfoModel getModel() {
        return this.model;
    }

    public static String getDefaultLabel(float value, double ratio, String label) {
        return "ykw";
    }

    /**
     * A Serializable non-static inner class, so serializing an instance also writes its enclosing
     * UserInfoResult, and that outer object must be serializable for this to succeed.
     */
    public class QfqUserInfoModel implements Serializable {

        private String id;
        private boolean isNewMember;
        /**
         * Kept as a raw string, with no parsing or format check.
         */
        private String time;

        public String getId() {
            return this.id;
        }

        public String getTime() {
            return this.time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
        }

        public void setTime(String time) {
            this.time = time;
            // getDefaultWeight returns a constant that is dropped, so only the assignment takes
            // effect.
            getDefaultWeight(0.906494406849935, true, -2341601457093841979L);
        }

        public static int getDefaultCount() {
            return 496359464;
        }

        public static float getDefaultScore(int count, boolean flag, float factor) {
            return 0.40011448f;
        }

        public static float getDefaultWeight(double ratio, boolean flag, long value) {
            return 0.82798624f;
        }

        public static float getDefaultRate() {
            return 0.3257447f;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
