package app.fragment;

import android.util.SparseArray;

/** The pending result callbacks by request code. */
public class ResultHolder {
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
}
