/*
 * Carries check-in state parsed by Gson: a per-day list whose entries record whether that day is
 * checked in, plus the value given under "todayindex".
 */
package checkin.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinInfo {
    @SerializedName(value = "checkinList")
    public List<CheckinDay> checkinList;
    @SerializedName(value = "todayindex")
    public int todayIndex;

    /**
     * Returns true for any arguments.
     */
    public static boolean isCheckinAvailable(long a, float b, long c, float d) {
        return true;
    }

    public static boolean canCheckinToday(boolean nonNull, boolean dayNonNull) {
        return true;
    }

    public class CheckinDay {
        @SerializedName(value = "ischeckin")
        public boolean isCheckedIn;

        public static float getDayScale(String dayText, long day) {
            return 0.35372418F;
        }
    }
}
