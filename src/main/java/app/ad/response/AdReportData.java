/*
 * Wraps a list of ad report entries, each holding five string identifiers. getAdList creates the
 * list lazily, so callers get an empty list instead of null. Each entry is a Serializable bean
 * whose setters store the value as given. The static helpers ignore their arguments and return
 * constants, and no stored value depends on them.
 */
package app.ad.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportData implements Serializable {
    public List<ReportInfo> adList;

    /**
     * Replaces a null list with a new empty ArrayList on first access. The list returned is the
     * field itself, so adding to it changes this object.
     */
    public List<ReportInfo> getAdList() {
        if (adList==null){
            reportEmptyText(0.6750699239599901, true, 0.9474541F);
            adList=new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes by the caller show
     * here. Passing null makes the next getAdList call create a new empty list.
     */
    public void setAdList(List<ReportInfo> list) {
        adList = list;
        reportFlag();
    }

    public static String reportEmptyText(double value, boolean flag, float ratio) {
        return "";
    }

    public static boolean reportFlag() {
        return false;
    }

    /**
     * Each setter assigns its argument unchanged, null included. The static calls that follow some
     * of them have no effect on the stored fields.
     */
    public static class ReportInfo implements Serializable {
        private String adId;
        private String className;
        private String code;
        private String taskId;
        private String actionId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            reportInfoNoOp(-3941109067857448416L);
        }

        public void setClassName(String className) {
            this.className = className;
            reportInfoNoOp(-4579793982847699823L);
        }

        public void setCode(String code) {
            this.code = code;
            reportInfoLong(-1968317182, "qlttcree");
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            reportInfoText(0.8120328F, 25563982);
        }

        public static double reportInfoRatio(int value, float ratio, double ratio1, double ratio2) {
            return 0.49354065151946525;
        }

        public static long reportInfoLong(int value, String text) {
            return 937900934737235960L;
        }

        public static String reportInfoText(float ratio, int value) {
            return "lmofr";
        }

        public static long reportInfoLongForFlag(boolean flag) {
            return -6902661310077399480L;
        }

        public static void reportInfoNoOp(long value) {}
    }
}
