/*
 * Contract for a PageEntry cache: put by key, get by key or by key plus link version, and clear.
 */
package app.cache3;

import page.PageEntry;

public interface PageCache {
    PageEntry getPage(String sign);
    PageEntry getPageAt(String sign, long linkVersion);
    // 清除缓存
    void clear();
    void putPage(String docKeyHash, PageEntry page);
}
