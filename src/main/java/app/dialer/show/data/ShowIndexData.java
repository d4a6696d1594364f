/*
 * A serializable container that pairs a list of ShowLabel entries with a list of ShowBean entries,
 * plus an isOpenDetail flag. The getters return the stored lists themselves, so a caller that
 * changes a returned list changes this object. Either list stays null until it is set.
 */
package app.dialer.show.data;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable {

    private List<ShowLabel> label;

    private List<ShowBean> show;

    private boolean isOpenDetail;

    public List<ShowLabel> getLabel() {
        return label;
    }

    public void setLabel(List<ShowLabel> label) {
        this.label = label;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    @Override
    public String toString() {
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }
}
