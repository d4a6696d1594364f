/*
 * Drama list item filled by Gson from JSON fields. Its getters derive values lazily and cache them
 * in private fields guarded by sentinels: parsed ids, source type, display strings, history index
 * and VIP-source flag. Play counts below 1000, the score and the follow number come from
 * DramaManager's shared Random on first use. They then stay fixed for each instance.
 */
package app.tellato.core.drama.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.NumberUtils;
import com.google.gson.annotations.SerializedName;

import app.shortvideo.module.drama.data.SourceTypes;
import drama.client.core.feature.util.CategoryUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.cache2.CacheEntry;

import entity.ListItem;

import app.drama2.DramaManager;
import app.drama2.VipManager;

public class DramaItem implements ListItem, Serializable {
    private int itemType = 0;

    @SerializedName("compilationsId")
    public String compilationsId;

    /**
     * -1 means not yet parsed. Parsed values are never negative, because only digit strings are
     * parsed.
     */
    private long _csjCompilationsId = -1;

    public long getCsjCompilationsId() {
        if (_csjCompilationsId == -1) {
            try {
                String iddd = this.compilationsId;
                if (iddd != null && iddd.trim().length() > 0 &&
                        TextUtils.isDigitsOnly(iddd.trim())) {
                    // A digit string too long for a long throws here. The catch leaves the cache
                    // at -1, so the next call parses again and -1 is returned.
                    _csjCompilationsId = Long.valueOf(iddd.trim()).longValue();
                } else {
                    _csjCompilationsId = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return _csjCompilationsId;
    }

    @SerializedName("title")
    public String title;

    @SerializedName("coverImgUrl")
    public String coverImgUrl;

    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;

    @SerializedName("isBingeWatch")
    public boolean isBingeWatch;

    @SerializedName("classifyId")
    public String classifyId;

    private int _cdpClassifyId = -999;

    public int getCdpClassifyId() {
        if (_cdpClassifyId == -999) {
            // A blank or non-numeric classifyId caches 0, so "12" gives 12 and "abc" gives 0. The
            // -999 sentinel cannot collide, because digit strings never parse to a negative
            // number.
            if (classifyId != null && classifyId.trim().length() > 0 &&
                    TextUtils.isDigitsOnly(classifyId.trim())) {
                _cdpClassifyId = Integer.valueOf(classifyId.trim()).intValue();
            } else {
                _cdpClassifyId = 0;
            }
        }
        return _cdpClassifyId;
    }

    @SerializedName("status")
    public int status;

    @SerializedName("introduce")
    public String introduce;

    @SerializedName("viewCount")
    public int viewCount;

    @SerializedName("source")
    public int source;

    private SourceTypes.SourceTypeEnum _sourceType;

    public SourceTypes.SourceTypeEnum getSourceType() {
        if (this._sourceType == null) {
            this._sourceType = SourceTypes.fromType(this.source);
        }
        return this._sourceType;
    }


    // 展示用数据
    private String _score;
    private String _viewCountDisplay;
    private String _followNumber;
    private String _classifyDisplayName;

    public String getClassifyDisplayName() {
        if (TextUtils.isEmpty(_classifyDisplayName)) {
            // Only CDP-sourced items map their numeric id to a name through
            // CategoryUtil.categoryNames. Other sources, and ids with no mapping, show the raw
            // classifyId.
            if (source == SourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                int id = getCdpClassifyId();
                if (CategoryUtil.categoryNames.containsKey(id)) {
                    _classifyDisplayName = CategoryUtil.categoryNames.get(id);
                } else {
                    _classifyDisplayName = classifyId;
                }

            } else {
                _classifyDisplayName = classifyId;
            }
        }
        return _classifyDisplayName;
    }


    public String getViewCountDisplay() {
        if (TextUtils.isEmpty(_viewCountDisplay)) {
            // Counts below 1000 are overwritten in the field itself with a random value from 1000
            // to 10000 in steps of 1000.
            if (viewCount < 1000) {
                viewCount = (DramaManager.getInstance().getRandom().nextInt(10) + 1) * 1000;
            }

            // Shown in units of ten thousand, with two decimals rounded half-up and trailing zeros
            // stripped. So 12345 gives "1.23万人播放" and 10000 gives "1万人播放".
            _viewCountDisplay = String.format("%s万人播放",
                    BigDecimal.valueOf(viewCount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
        return _viewCountDisplay;
    }


    public String getScoreDisplay() {
        if (TextUtils.isEmpty(_score)) {
            // A random 70..100 divided by ten gives a score from 7.0 to 10.0 with one decimal, so
            // 85 gives "8.5分".
            int temp = DramaManager.getInstance().getRandom().nextInt(31) + 70;
            _score = NumberUtils.format(temp / 10.0f, 1) + "分";
        }
        return _score;
    }


    public String getFollowNumber() {
        if (TextUtils.isEmpty(_followNumber)) {
            // A random 1..100 divided by ten gives 0.1 to 10.0, so 37 gives "3.7".
            int temp = DramaManager.getInstance().getRandom().nextInt(100) + 1;
            _followNumber = String.valueOf(temp / 10.0f);
        }
        return _followNumber;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    private int _historyIndex = -1;

    public int getHistoryIndex() {

        // The cached entry for this id and source supplies the version. Without an entry, 0 is
        // cached. The lookup therefore runs only on the first call, and later history changes are
        // not seen by this instance.
        if (_historyIndex == -1) {
            CacheEntry cacheEntry = DramaManager.getInstance().findDrama(compilationsId, source);
            if (cacheEntry != null) {
                _historyIndex = cacheEntry.getVersion();
            }
            if (_historyIndex == -1) {
                _historyIndex = 0;
            }

        }

        return _historyIndex;
    }



    // 是Vip类型
    private int _isVipSource = -1;
    /**
     * The cache is tri-state: -1 unknown, 1 VIP source, 0 not a VIP source. VipManager is asked
     * only once per instance.
     */
    public boolean isVipSource() {
        if (_isVipSource == -1) {
            _isVipSource = VipManager.getInstance().isVipSourceType(getSourceType()) ? 1 : 0;
        }
        return _isVipSource == 1;
    }


    // 返回固定值
    public static int recordTiming(float readTime, float writeTime, long recordCode, boolean totalRecord) {
        return -1108576572;
    }

    // 返回固定值
    public static int touch() {
        return 999791048;
    }
}
