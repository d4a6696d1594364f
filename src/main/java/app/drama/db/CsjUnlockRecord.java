/*
 * Plain mutable holder for one unlock row, filled either through the setters or all at once
 * through the three-argument constructor; nothing here checks the values.
 */
package app.drama.db;

/** An unlocked episode of a ByteDance content SDK drama (table drama_unlock_record). */
public class CsjUnlockRecord {
    /**
     * Boxed so a row not yet stored can carry a null id, while the drama id and episode index are
     * primitives that default to zero.
     */
    private Long id;
    private long dramaId;
    private int dramaIndex;

    public CsjUnlockRecord() {
    }

    public CsjUnlockRecord(Long id, long dramaId, int dramaIndex) {
        this.id = id;
        this.dramaId = dramaId;
        this.dramaIndex = dramaIndex;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public long getDramaId() { return dramaId; }
    public void setDramaId(long dramaId) { this.dramaId = dramaId; }
    public int getDramaIndex() { return dramaIndex; }
    public void setDramaIndex(int dramaIndex) { this.dramaIndex = dramaIndex; }
}
