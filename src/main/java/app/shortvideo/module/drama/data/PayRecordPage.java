package app.shortvideo.module.drama.data;

import java.util.List;

/** A page of membership orders. */
public class PayRecordPage {
    public List<PayRecord> records;
    public boolean hasMore;
}
