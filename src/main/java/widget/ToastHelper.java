package widget;

import android.view.ViewGroup;

/**
 * A toast drawn inside a page's own view tree (the types a page asks for by number).
 */
public interface ToastHelper {
    void attach(ViewGroup root);

    void show(int type);
}
