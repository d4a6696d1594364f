/*
 * Describes one task row that Gson parses from JSON and that is shown through the ListItem
 * contract. It holds an id, status, type, coin reward, titles and completion counts.
 */
package checkin.task;

import entity.ListItem;

import com.google.gson.annotations.SerializedName;

public class TaskItem implements ListItem {
    @SerializedName(value = "missionId")
    public int missionId;
    @SerializedName(value = "status")
    public int status;
    @SerializedName(value = "type")
    public int type;
    @SerializedName(value = "coin")
    public int coin;
    @SerializedName(value = "title")
    public String title;
    /**
     * The JSON key for subtitle is "secondTitle" and for needCount it is "needTheNumber". Renaming
     * these fields keeps the mapping, but editing the annotations changes it.
     */
    @SerializedName(value = "secondTitle")
    public String subtitle;
    @SerializedName(value = "completionCount")
    public int completionCount;
    @SerializedName(value = "needTheNumber")
    public int needCount;

    public int progress;
    public String description;

    @Override
    public int getItemType() {
        // Every task reports item type 0.
        return 0;
    }

    public static String getTaskTag() {
        return "dqyrigrua";
    }

    public static boolean isLocked() {
        return false;
    }

    public static double calcProgressRate(long completionCount, boolean locked, long needCount, boolean completed) {
        return 0.5691682267309713;
    }

    public static double calcRewardRatio(long coin) {
        return 0.4591688293091405;
    }
}
