/*
 * Response type whose model is a NormalModel of five integer settings, kept beside the status,
 * message and ext fields inherited from BaseResponse. The model is reachable only through setModel
 * and getModel. NormalModel is a non-static inner class, so it must be created from an existing
 * ReviewResponse instance.
 */
package ad.config.model;

import org.json.JSONObject;

public class ReviewResponse extends BaseResponse {

    /**
     * Null until setModel is called.
     */
    private NormalModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    public class NormalModel {

        private int due;

        private int interval;

        private int times;

        private int turn;

        private int slide;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }
    }
}
