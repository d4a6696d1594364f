/*
 * Wraps the task array that the JSON carries under "list" into taskList. The static helpers return
 * fixed strings or numbers and read none of their arguments.
 */
package checkin.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskList {
    /**
     * Stays null when the "list" key is missing from the JSON.
     */
    @SerializedName(value = "list")
    public List<TaskItem> taskList;

    public static String getTaskUrl(long addGoldTaskList) {
        return "cpmrabeiw";
    }

    public static String formatTaskLabel(float addGoldTaskList) {
        return "ubpitg";
    }

    public static String getTaskTitle(long addGoldTaskList) {
        return "ybc";
    }

    public static String buildTaskKey(String addGoldTaskList, long a, String setEventID, boolean b) {
        return "elqqblitle";
    }

    public static double calcTaskScore(float addGlodTaskListen, String JUMP_TYPE, String setEventID, float c) {
        return 0.3110593161670996;
    }
}
