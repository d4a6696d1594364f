/*
 * Mutable event that carries the page context, target node, view and motion event, plus integer
 * type fields and an extras map. Instances are pooled in a shared static, unsynchronized list.
 * obtain and obtainWithView take a pooled instance or build a new one, and reset puts an instance
 * back in the pool and clears it. pageContext must be non-null, because every creation path calls
 * getActivity on it.
 */
package app.event;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import app.node.EventTarget;
import app.node.NodeDispatcher;
import app.page.PageContext;

public class TouchEvent {

    // 可复用的事件对象池
    public static List<TouchEvent> pool = new LinkedList<>();

    public Activity activity;

    public View view;

    public int eventType;

    public int sourceType;

    public int actionType;

    public int clickType;

    public EventTarget target;

    public MotionEvent motionEvent;

    public PageContext pageContext;

    public NodeDispatcher dispatcher;

    public HashMap<String, Object> extras;

    /**
     * Uses the target's own view first and falls back to its source's host view. The view stays
     * null when neither exists, and the motion event is always null.
     */
    public static TouchEvent obtain(PageContext pageContext, EventTarget target) {
        View view = null;
        if (target != null) {
            view = target.getView();
            if (view == null && target.getSource() != null) {
                view = target.getSource().getHostView();
            }
        }
        return obtainWithView(pageContext, target, view, null);
    }

    public static TouchEvent obtainWithView(PageContext pageContext, EventTarget target, View view, MotionEvent motionEvent) {
        TouchEvent event;
        // A reused instance gets only these five fields reassigned. Its type fields, dispatcher
        // and extras keep whatever was left in them, which is zeros and an empty map after reset,
        // but stale values when recycle was called directly.
        if (pool.size() > 0) {
            event = pool.remove(0);
            event.target = target;
            event.view = view;
            event.motionEvent = motionEvent;
            event.pageContext = pageContext;
            event.activity = pageContext.getActivity();
        } else {
            event = new TouchEvent(pageContext, target, view, motionEvent);
        }
        return event;
    }

    public static void recycle(TouchEvent event) {
        if (event != null) {
            pool.add(event);
        }
    }

    public static void clearPool() {
        TouchEvent.pool.clear();
    }

    /**
     * reset pools this object before clearing it, so the caller must stop using it, because the
     * next obtain may hand it out again.
     */
    public void reset() {
        recycle(this);
        this.target = null;
        this.activity = null;
        this.pageContext = null;
        this.view = null;
        this.motionEvent = null;
        this.dispatcher = null;
        // A new map replaces the old one rather than clearing it, so a holder of the previous
        // extras keeps its contents.
        this.extras = new HashMap<>();
        this.eventType = 0;
        this.sourceType = 0;
        this.actionType = 0;
        this.clickType = 0;
    }

    /**
     * This constructor leaves view and motionEvent null.
     */
    public TouchEvent(PageContext pageContext, EventTarget target) {
        this.pageContext = pageContext;
        this.activity = pageContext.getActivity();
        this.target = target;
        this.extras = new HashMap<>();
    }

    public TouchEvent(PageContext pageContext, EventTarget target, View view, MotionEvent motionEvent) {
        this.pageContext = pageContext;
        this.activity = pageContext.getActivity();
        this.target = target;
        this.view = view;
        this.motionEvent = motionEvent;
        this.extras = new HashMap<>();
    }

}
