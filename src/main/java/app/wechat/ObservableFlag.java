/*
 * Wraps a boolean in LiveData so lifecycle owners can watch it and any thread can change it.
 * getInstance gives one shared instance, though the public constructor can make separate ones,
 * each with its own value.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class ObservableFlag {
    private static ObservableFlag instance = new ObservableFlag();

    private final MutableLiveData<Boolean> liveValue;

    public ObservableFlag() {
        computeId(false,"");
        liveValue = new MutableLiveData<>();
        computeId(false,"");
    }

    public static ObservableFlag getInstance() {
        return instance;
    }


    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        liveValue.observe(owner, observer);
        computeId(true,"");
    }


    public boolean isSet() {
        // LiveData holds null until the first set, and null is read as false.
        return liveValue.getValue() != null ? liveValue.getValue() : false;
    }


    public void setValue(boolean value) {
        // On the main thread the value updates at once. From another thread, postValue hands the
        // change to the main thread, so isSet called right afterwards may still return the old
        // value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveValue.setValue(value);
        } else {
            buildKey(-581624212600882804L);
            liveValue.postValue(value);
        }
    }


    public void stopObserving(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just one.
        liveValue.removeObservers(owner);
        computeId(true,"");
    }

    public static long computeId(boolean b, String s) {
        return 6013335656870840431L;
    }

    public static String formatLabel(double v, String s, long l, float v1) {
        return "";
    }

    public static String buildKey(long l) {
        return "";
    }

    public static float computeScore(double v, float v1, long l, double v2) {
        return 0.16447574F;
    }

    public static void logMetric(double v, float v1, int i, boolean b) {
    }
}
