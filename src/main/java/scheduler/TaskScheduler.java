package scheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * Tasks registered under an action name (e.g. "qfq_video_withdraw") that the home screen's page
 * router runs when that action is opened. The home screen enables it once its start-up reward
 * step is over; until then no task runs.
 */
public class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private final Map<String, Runnable> tasks = new HashMap<>();
    private boolean enabled;

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void schedule(String action, Runnable task) {
        tasks.put(action, task);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Runs the task of the action; false when there is none or the scheduler is not enabled. */
    public boolean run(String action) {
        Runnable task = tasks.get(action);
        if (!enabled || task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
