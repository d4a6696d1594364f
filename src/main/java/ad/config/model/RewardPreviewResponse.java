/*
 * Response type whose model wraps a list of AdRewardInfo entries, next to the common fields from
 * BaseResponse.
 */
package ad.config.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public class QfqRewardPreviewModel {
        private List<AdRewardInfo> list;

        /**
         * The list starts empty rather than null, so callers can iterate it at once; setRewardList
         * may still replace it with null.
         */
        public QfqRewardPreviewModel() {
            this.list = new ArrayList<>();
        }

        public List<AdRewardInfo> getRewardList() {
            return list;
        }

        public void setRewardList(List<AdRewardInfo> list) {
            this.list = list;
        }
    }
}
