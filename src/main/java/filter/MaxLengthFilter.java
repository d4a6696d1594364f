/*
 * An InputFilter that works out how much of an edit still fits and trims the inserted text to that
 * room.
 */
package filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Keeps an input to at most max characters, and tells the user when the text is cut.
 */
public class MaxLengthFilter implements InputFilter {

    private final int max;
    private final Context context;

    public MaxLengthFilter(int max, Context context) {
        this.max = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // keep is the room left once the replaced range is removed. With max 10, a dest length of
        // 8 and 2 characters replaced, keep is 10-(8-2)=4. Inserting 3 characters returns null and
        // the edit stands, while inserting 6 keeps the first 4 and shows the toast.
        int keep = max - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        if (context != null) {
            ToastUtils.showShort("最多输入" + max + "个字");
        }
        // With no room at all, the whole insertion is dropped.
        if (keep <= 0) {
            return "";
        }
        return source.subSequence(start, start + keep);
    }
}
