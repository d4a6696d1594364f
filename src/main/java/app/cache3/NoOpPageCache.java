/*
 * A PageCache that stores nothing: both lookups always return null, and clear and putPage do
 * nothing, so every lookup misses.
 */
package app.cache3;

import page.PageEntry;

public class NoOpPageCache implements PageCache {

    @Override
    public PageEntry getPage(String sign) {
        return null;
    }

    @Override
    public PageEntry getPageAt(String docKey, long linksVersion) {
        return null;
    }

    @Override
    public void clear() {
    }
    @Override
    public void putPage(String docKeyHash, PageEntry page) {
    }
}
