/*
 * Keeps a process-wide list of key-and-callback entries so that a later result can be delivered to
 * whoever registered under that key. add registers an entry, update calls the callback of the
 * first entry with a matching key, clearPrefixed sends null to each entry whose key starts with a
 * fixed decoded prefix, and removeByKey drops every entry with that key. scheduleRemoval and
 * scheduleUpdate run removeByKey or update one second later on an Android Handler.
 */
package app.ad3;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

/**
 * 请求唯一队列
 */
public class RequestQueue {

    /**
     * Wrapped in synchronizedList, but the loops in update, clearPrefixed and removeByKey rely on
     * those methods being synchronized on the queue instance itself.
     */
    private List<Entry> entries = Collections.synchronizedList(new ArrayList<Entry>());

    /**
     * Created lazily on the first scheduleRemoval call and reused afterwards; scheduleUpdate does
     * not use it.
     */
    private QueueHandler handler;

    private static final RequestQueue so = new RequestQueue();

    public static RequestQueue getInstance() {
        return so;
    }

    /**
     * handleMessage only defers to Handler, so this class serves just to post delayed Runnables.
     */
    public static class QueueHandler extends Handler {

        private QueueHandler() { }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

    }

    /**
     * Removes every entry with an equal key, not only the first, because add allows duplicates; it
     * uses the iterator's remove so the list is not changed behind the loop.
     */
    public synchronized void removeByKey(String key) {
        Iterator<Entry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entry e = iterator.next();
            if (e.getKey().equals(key)) {
                iterator.remove();
            }
        }
    }

    public synchronized void scheduleRemoval(final String key) {
        if(handler == null) {
            handler = new QueueHandler();
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeByKey(key);
            }
        }, 1000);
    }

    /**
     * Creates a new Handler on each call, bound to the calling thread's Looper, so the delayed
     * update runs on that thread.
     */
    public void scheduleUpdate(final String key, final String value) {
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                update(key, value);
            }
        }, 1000);
    }

    public synchronized void add(String key,Callback2 callback) {
        // Null or empty keys and null callbacks are dropped silently; duplicate keys are kept, so
        // one key can have several entries.
        if(key == null || key.equals("") || callback == null) {
            return;
        }

        Entry entry = new Entry(key, callback);
        entries.add(entry);
    }

    public synchronized void update(String key, String v) {
        for (Entry p : entries) {

            if(p.getKey().equals(key)) {
                p.getCallback().onResult(v);
                // Stops at the first match, so with duplicate keys only the earliest-added
                // callback receives the value; the entry stays in the list until removeByKey runs.
                break;
            }
        }
    }

    /**
     * Sends null to every prefixed entry but removes none of them, so a later update for the same
     * key can still reach them.
     */
    public synchronized void clearPrefixed() {
        for (Entry p : entries) {

            if(p.getKey().startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                p.getCallback().onResult(null);
            }
        }
    }

    public class Entry {

        private String key;

        private Callback2 callback;

        public Entry(String key, Callback2 callback) {
            this.key = key;
            this.callback = callback;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public Callback2 getCallback() {
            return callback;
        }

        public void setCallback(Callback2 callback) {
            this.callback = callback;
        }
    }

    public interface Callback2{
        void onResult(String baseData);
    }

}
