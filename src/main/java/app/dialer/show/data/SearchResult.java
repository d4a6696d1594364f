/*
 * Serializable holder for one page of search results. It carries the matched ShowBean items, the
 * search keywords, labelled groups that each carry their own ShowBean list, and a flag saying
 * whether another page exists. Every field is filled through setters. LabelListBean also
 * implements ListItem, so a label group can sit in a list beside other ListItem entries.
 */
package app.dialer.show.data;

import java.io.Serializable;
import java.util.List;

import entity.ListItem;

public class SearchResult implements Serializable {

    /**
     * A false value, which is also the default, means no further page is reported.
     */
    private boolean nextPage;
    /**
     * All three lists stay null until their setters run. The getters hand back the stored list
     * itself, so changes a caller makes to it show up here.
     */
    private List<ShowBean> show;
    private List<String> searchkeys;
    private List<LabelListBean> labellist;

    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
        if (logPage(0.9784981F, 0.8639174946344533, -2136172162) == 0) {}
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    public static long computeSeed(float start, boolean mode, float leng, long add) {
        return 5551596948357425669L;
    }

    public static long computeWeight(float start, long add, double leng, double base) {
        return 8694091284256937182L;
    }

    public static boolean checkLimit(int seed, double base, int add) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int logPage(float start, double add, int base) {
        return 316350565;
    }

    /**
     * One labelled group of search hits, pairing a label text with the shows filed under it.
     */
    public static class LabelListBean implements Serializable,ListItem{

        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            computeDelay(1045704810, 0.22385222F);
        }

        public static double computeDelay(int seed, float offset) {
            return 0.4903516023080198;
        }

        public static boolean isSame(boolean enabled, boolean active) {
            return true;
        }

        public static void reset(int add, boolean active, float weight, long leng) {
        }

        @Override
        public int getItemType() {
            // Every label group reports the same fixed type 2, whatever its label or contents.
            return 2;
        }
    }

}
