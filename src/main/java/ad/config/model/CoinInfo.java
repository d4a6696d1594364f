package ad.config.model;

import java.io.Serializable;

/**
 * 赠送金币信息
 **/

public class CoinInfo implements Serializable{

    private String id;

    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        updateCoin(0.59735334F, true);
    }

    public void setId(String id) {
        this.id = id;
        checkId(false);
    }

    public static boolean checkId(boolean flag) {
        return false;
    }

    public static String defaultLabel() {
        return "";
    }

    public static String formatAmount(double amount) {
        return "";
    }

    public static void updateCoin(float ratio, boolean flag) {
    }
}
