package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content of a check-in result dialog (title, amount, placement, texts, type, limit, rule),
 * built by the check-in page and handed to CheckinResultDialog as JSON text.
 */
public class NetworkClient {

    private final JSONObject data = new JSONObject();

    private NetworkClient put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public NetworkClient setTitle(String title) {
        return put("title", title);
    }

    public NetworkClient setAmount(int amount) {
        return put("amount", amount);
    }

    public NetworkClient setAmountText(String amountText) {
        return put("amount_text", amountText);
    }

    public NetworkClient setAmountUnit(String unit) {
        return put("amount_unit", unit);
    }

    public NetworkClient setPlacementId(String placementId) {
        return put("placement_id", placementId);
    }

    public NetworkClient setTip(String tip) {
        return put("tip", tip);
    }

    public NetworkClient setCancelText(String text) {
        return put("cancel_text", text);
    }

    public NetworkClient setBackText(String text) {
        return put("back_text", text);
    }

    public NetworkClient setType(int type) {
        return put("type", type);
    }

    public NetworkClient setLimit(int limit) {
        return put("limit", limit);
    }

    public NetworkClient setRule(String rule) {
        return put("rule", rule);
    }

    public NetworkClient setCloseable(boolean closeable) {
        return put("closeable", closeable);
    }

    /** Ends the building; a cancellable dialog may be closed before its countdown ends. */
    public NetworkClient build(boolean cancellable) {
        return put("cancellable", cancellable);
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
