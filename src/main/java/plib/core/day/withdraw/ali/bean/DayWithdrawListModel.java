package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of ali/ali7-days-registration-withdraw-list: the seven days of the Alipay daily withdraw
 * and which day is today (from 1).
 */
public class DayWithdrawListModel implements Serializable {

    public int currentDay;
    public List<DayItem> list;

    public static class DayItem implements Serializable {
        public int day;
        public String money;
        /** State of the day's withdraw; 3 lets the dialog open without a refresh. */
        public int alipayEveryQuaroVanEnum;
    }
}
