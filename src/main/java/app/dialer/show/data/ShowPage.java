/*
 * Serializable page of shows grouped by label. It holds a list of ListBeanX groups, each carrying
 * a raw label, a label id and that group's ShowBean items. getLabel converts the nine known raw
 * labels into longer display titles and returns any other value, including null, unchanged. The
 * stored label itself is never rewritten by the getter.
 */
package app.dialer.show.data;

import java.io.Serializable;
import java.util.List;

public class ShowPage implements Serializable {
    /**
     * Null until setList runs, and getList returns the same list instance.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
        logSet(-3901126493751673035L, 0.40721955399595067);
    }

    public static String logSet(long base, double factor) {
        return "jfm";
    }

    public static float measure(String mode, double start, double add, float base) {
        return 0.8263533F;
    }

    public static boolean checkRange(float start, int add, int base) {
        return true;
    }

    public static class ListBeanX implements Serializable{

        private String label;
        private List<ShowBean> list;
        /**
         * Zero until setLabelId is called, and it has no link to the text label.
         */
        private int labelid;

        // Maps the raw label to the title shown to the user.
        public String getLabel() {
            // The null check has to come before the switch, because switching on a null String
            // throws a NullPointerException. For example, "热门" comes back as "来电热搜榜", while "体育"
            // is not a case and is returned as stored.
            if (label != null) {
                switch (label){
                    case "搞笑":
                        return "搞笑有趣";
                    case "萌宠":
                        return "搞笑萌宠";
                    case "热门":
                        logLabel(0.414011699979392, "mkmpat");
                        return "来电热搜榜";
                    case "动画":
                        return "热门动画";
                    case "网红":
                        logLabel(0.1405906679551171, "sfxspwvhg");
                        return "网红明星";                
                    case "风景":
                        return "最美风景";
                    case "影视":
                        logLabel(0.6395849118285774, "jny");
                        return "影视明星";
                    case "明星":
                        return "网红小姐姐";
                    case "酷炫":
                        return "超炫画质";
                    default:
                        break;
                }
            }
            logLabel(0.5468748971213498, "tva");
            // Reached for null and for unmatched labels. Because the display titles are not switch
            // keys, passing the result of getLabel back into setLabel stores the title, and later
            // calls return it unchanged.
            return label;
        }

        public int getLabelId(){
            return labelid; 
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label){
            this.label = label;
            tagLabel(true);
        }

        public void setLabelId(int labelid){
            this.labelid = labelid;
            tagLabel(false);
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            if (!logLabel(0.972657407327641, "kea")) {}
        }

        public static boolean logLabel(double base, String mode) {
            return true;
        }

        public static String tagLabel(boolean enabled) {
            return "btphhhi";
        }
    }

}
