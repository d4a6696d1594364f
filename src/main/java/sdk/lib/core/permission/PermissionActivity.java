/*
 * Shows a plain vertical list of permission rows. The caller fills the static list with
 * setPermissions before starting the activity, and onCreate builds one text row per entry.
 */
package sdk.lib.core.permission;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.reward.model.TextInfo;

/**
 * The permissions page: lists the permissions the home screen hands in (title and description).
 */
public class PermissionActivity extends Activity {

    /**
     * The list is static, so it outlives any activity instance. Entries are copied in, so later
     * changes to the caller's list are not shown here.
     */
    private static final List<TextInfo> permissions = new ArrayList<>();

    public static void setPermissions(List<TextInfo> list) {
        permissions.clear();
        // A null list simply leaves the page empty.
        if (list != null) {
            permissions.addAll(list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        for (TextInfo info : permissions) {
            TextView row = new TextView(this);
            // A null or empty description leaves the title alone; otherwise the description goes
            // on a second line.
            row.setText(info.getDesc() == null || info.getDesc().isEmpty()
                    ? info.getTitle() : info.getTitle() + "\n" + info.getDesc());
            content.addView(row);
        }
        setContentView(content);
    }
}
