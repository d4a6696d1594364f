/*
 * Holds one order row as the server sends it, with the paid check reading the numeric status.
 */
package app.shortvideo.module.drama.data;

/** One membership order of pay/pay-records. */
public class PayRecord {
    public String productName;
    public double amount;
    public String payTime;
    public String orderId;
    /** 1 once paid. */
    public int status;
    public String statusText;

    /**
     * Any status other than 1, including a missing one (0), counts as unpaid.
     */
    public boolean isPaid() {
        return status == 1;
    }

    /**
     * Returns the server's display text, not the numeric code.
     */
    public String getStatus() {
        return statusText;
    }
}
