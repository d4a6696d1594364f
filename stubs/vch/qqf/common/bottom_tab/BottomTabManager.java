// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.bottom_tab;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Carries tab actions (module names, action strings) from anywhere to the one observer of the home screen. */
public class BottomTabManager {
    private static final BottomTabManager instance = new BottomTabManager();

    private final MutableLiveData<String> value = new MutableLiveData<>();
    private Observer<String> observer;

    public static BottomTabManager getInstance() {
        return instance;
    }

    public void putValue(String action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value.setValue(action);
        } else {
            value.postValue(action);
        }
    }

    public void observer(Observer<String> newObserver) {
        removeObserver();
        observer = newObserver;
        value.observeForever(newObserver);
    }

    public void removeObserver() {
        if (observer != null) {
            value.removeObserver(observer);
            observer = null;
        }
    }
}
