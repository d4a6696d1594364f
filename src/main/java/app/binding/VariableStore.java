/*
 * Keeps named variables in a map guarded by this object's lock, creating an entry on the first
 * write, subscription or read of an unknown name. Writes made off the host thread are posted to
 * the host's handler, so values change on the host thread.
 */
package app.binding;

import java.util.HashMap;

public class VariableStore {
    private HashMap<String, VariableItem> items;
    private AnimationRoot.AnimationHost host;

    public VariableStore(AnimationRoot.AnimationHost host_) {
        items = new HashMap<String, VariableItem>();
        host = host_;
    }

    synchronized public void add(final String name, final String value) {
        Runnable r = new Runnable() {
            public void run() {
                // The posted runnable runs later on the host thread, outside the lock add held, so
                // it takes the store's lock itself.
                synchronized (VariableStore.this) {
                    VariableItem item = items.get(name);
                    if (item == null) {
                        item = new VariableItem(host, name);
                        addEntry(item);
                    }
                    item.setValue(value);
                }
            }
        };
        // 不在宿主线程时交给宿主的 Handler 执行
        if (host != null && Thread.currentThread() != host.uiThread) {
            host.handler.post(r);
            return;
        }
        r.run();
    }

    synchronized public void addEntry(VariableItem item) {
        // The first item registered under a name is kept; later duplicates are ignored.
        if (items.get(item.getName()) == null) {
            items.put(item.getName(), item);
        }
    }

    /** Registers the named variables of a binder (null names are skipped); type names the binder's source. */
    synchronized public void addVariables(String type, String[] names) {
        for (String name : names) {
            if (name != null) {
                addEntry(new VariableItem(host, name));
            }
        }
    }

        synchronized public void clear() {
        items.clear();
    }

    synchronized public void subscribe(String name, ValueListener l) {
        VariableItem item = items.containsKey(name) ? items.get(name) : null;
        if (item == null) {
            item = new VariableItem(host, name);
            addEntry(item);
        }
        item.addListener(l);
    }

    synchronized public String get2(String name) {
        // Nonzero screen sizes from the host take precedence over stored values; a zero size falls
        // through to the map.
        if ("screen_height".equals(name) && host.getScreenHeight() != 0) {
            return host.getScreenHeight() + "";
        } else if ("screen_width".equals(name) && host.getScreenWidth() != 0) {
            return host.getScreenWidth() + "";
        }
        VariableItem item = items.containsKey(name) ? items.get(name) : null;
        // Unknown names get a new entry stored in the map, so later writes and subscribers use the
        // same item.
        if (item == null) {
            item = new VariableItem(host, name);
            addEntry(item);
        }
        return item.getValue();
    }

    synchronized public VariableItem find(String name) {
        return items.get(name);
    }

}
