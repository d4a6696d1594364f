/*
 * Pairs a cached ad slot (its type and code) with the slot actually shown (its code and type). The
 * four fields are independent and mutable, and only the default constructor exists, so every field
 * starts at 0 or null until set.
 */
package ad.config.model;

public class CacheAdInfo {

    private int cacheAdType; // 缓存广告类型
    private String cacheAdCode;//缓存广告位code
    private String realShowAdCodeId;//真实展示广告位code
    private int showAdType;// 展示广告类型

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }
}
