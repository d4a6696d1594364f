package task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad slot that a page asks to show or close (loadAdvertViewInPos / closeAdvertViewInPos), and
 * the size it took, sent back to the page as JSON.
 */
public class TaskResult {
    public String slotId;
    public String content;
    public String adType;
    public boolean closed;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("slotId", slotId);
            json.put("content", content);
            json.put("adType", adType);
            json.put("closed", closed);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
