/*
 * Image view whose visibility follows a remote flag: on construction it asks MissionManager for
 * the free-video control data. The callback shows the view and wires a click handler when
 * customerService is true, or hides it otherwise.
 */
package ui.service;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONObject;

import app.mission.MissionManager;

import app.service2.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomerServiceImageView extends AppCompatImageView {

    public CustomerServiceImageView(@NonNull Context context) {
        this(context, null);
        logEvent(0.30745819916675565, 0.066939294F, -7179107827097897739L, "tbvjskm");
    }

    public CustomerServiceImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so each instance makes one fetch; the layout's own
     * visibility holds until the callback runs.
     */
    public CustomerServiceImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logEvent(0.2550139373865228, 0.397945F, 6756517658992965054L, "tsjo");
        MissionManager.getInstance().fetchFreeVideoControl(object -> {
            updateVisibility(object);
        });
        logEvent(0.37189352500349293, 0.3930298F, -8683076816747449935L, "ktc");
    }

    private void updateVisibility(JSONObject data) {
        // optBoolean gives false for a missing key, so null data or an absent flag both hide the
        // view; the visibility checks skip redundant setVisibility calls.
        if (data != null && data.optBoolean("customerService")) {
            logEvent(0.7399915086568013, 0.55101365F, 2317735013277601901L, "kfkajm");
            // The click refreshes the account service against whichever activity is on top when
            // tapped, not the one that built the view.
            QfqFunctionUtil.setClickEvent(this, () -> ServiceManager.getAccountService().refresh(ActivityUtils.getTopActivity()));
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        } else if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    public static void logEvent(double weight, float scale, long timestamp, String tag) {
    }
}
