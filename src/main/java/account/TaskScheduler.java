package account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The account's login state, for pages that wait for a login before running their tasks.
 */
public class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return Boolean.TRUE.equals(loggedIn.getValue());
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loggedIn.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
    }
}
