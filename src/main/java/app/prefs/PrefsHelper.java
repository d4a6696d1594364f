/*
 * Wraps one private SharedPreferences file named by dbName, with a single lazily created editor.
 * putString and remove stage changes on that editor, and commit writes them synchronously.
 * getString reads values back, giving an empty string for anything missing. With a null context,
 * prefs stays null, so edits are dropped, getString returns "" and commit returns true.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.StringUtils;

public class PrefsHelper {
    public String prefsName = "";
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context  = null;
    public boolean skipTimestamp = false;

    public PrefsHelper(Context context, String p_key_gid, String dbName,
                       boolean cloudSwitch, boolean skipTimestamp) {
        this.skipTimestamp = skipTimestamp;
        prefsName = dbName;
        this.context = context;
        if (context != null) {
            prefs = context.getSharedPreferences(this.prefsName,
                    Context.MODE_PRIVATE);
        }
    }

    /**
     * The editor is created once and kept across commits, so edits made after a commit go through
     * the same editor object.
     */
    private void ensureEditor()
    {
        if(editor == null && prefs != null)
        {
            editor = prefs.edit();
        }
    }

    public void putString(String key, String value) {
        // Null or empty keys are ignored without error.
        if(!StringUtils.isEmpty(key) && !key.equals("")) {
            ensureEditor();
            if(editor != null)
                editor.putString(key, value);
        }
    }

    public boolean commit() {
        boolean ret = true;
        long currentTime = System.currentTimeMillis();
        if(editor != null) {
            // Unless skipTimestamp is set, each commit that has an editor also stores the current
            // time in milliseconds as a long under a fixed key.
            if(!this.skipTimestamp && prefs != null)
            {
                editor.putLong("", currentTime);
            }
            ret = editor.commit();
        }
        // After writing, the prefs handle is fetched again by the same file name. A context that
        // was null at construction never gets one.
        if (prefs != null && this.context != null) {
            prefs = context.getSharedPreferences(this.prefsName,
                    Context.MODE_PRIVATE);
        }
        return ret;
    }

    public void remove(String key)
    {
        if(!StringUtils.isEmpty(key) && !key.equals("")) {
            ensureEditor();
            if(editor != null)
                editor.remove(key);
        }
    }

    public String getString(String key) {
        String ret = "";
        if(prefs != null) {
            ret = prefs.getString(key, "");
            if (StringUtils.isEmpty(ret)) {
                ret = "";
            }
        }
        return ret;
    }
}
