/*
 * Rotates a list of texts through a TextSwitcher. setData copies the list and resets the position,
 * notifyDataSetChanged shows the current text and schedules the rotation, and each scheduled step
 * advances and reschedules itself until release removes it. setData alone changes nothing on
 * screen, so it must be followed by notifyDataSetChanged.
 */
package app.ellatia.client.feature.widget;

import android.os.Handler;
import android.widget.TextSwitcher;

import java.util.ArrayList;
import java.util.List;

/** Feeds a {@link TextSwitcher} its texts one after another, switching every few seconds. */
public class HotSearchAdapter {
    private static final long SWITCH_INTERVAL_MS = 3000;

    private final Handler handler;
    private final TextSwitcher switcher;
    private final List<String> data = new ArrayList<>();
    private int count;
    /**
     * One Runnable instance, so removeCallbacks can find and cancel the step already posted.
     */
    private final Runnable next = this::showNext;

    public HotSearchAdapter(Handler handler, TextSwitcher switcher) {
        this.handler = handler;
        this.switcher = switcher;
    }

    public void setData(List<String> texts) {
        data.clear();
        if (texts != null) {
            data.addAll(texts);
        }
        count = 0;
    }

    /** Shows the first text and starts switching. */
    public void notifyDataSetChanged() {
        // Removes any pending step first, so repeated calls never run two rotations at once.
        handler.removeCallbacks(next);
        if (data.isEmpty()) {
            return;
        }
        switcher.setCurrentText(data.get(count));
        handler.postDelayed(next, SWITCH_INTERVAL_MS);
    }

    /** The position of the text shown. */
    public int getCount() {
        return count;
    }

    public void release() {
        handler.removeCallbacks(next);
    }

    private void showNext() {
        if (data.isEmpty()) {
            return;
        }
        // Wraps around: with three texts the position goes 0, 1, 2, 0.
        count = (count + 1) % data.size();
        switcher.setText(data.get(count));
        handler.postDelayed(next, SWITCH_INTERVAL_MS);
    }
}
