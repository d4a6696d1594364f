/*
 * Gson-mapped, serializable classify option with a display name, key, value and custom classify
 * id.
 */
package app.tellato.core.drama.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <b>功能描述：</b>分类选项<br>
 */
public class ClassifyOption implements Serializable {
    /**
     * 分类名称
     */
    @SerializedName("name")
    public String name;

    /**
     * 分类Key
     */
    @SerializedName("key")
    public String key;

    /**
     * 分类值
     */
    @SerializedName("value")
    public String value;

    /**
     * 自定义分类ID
     */
    @SerializedName("customClassifyId")
    public int customClassifyId;

    /**
     * Leaves every field at its default, for instances filled field by field, such as by Gson.
     */
    public ClassifyOption() {
    }

    /**
     * Sets only name and key, so value stays null and customClassifyId stays 0.
     */
    public ClassifyOption(String name, String key) {
        this.name = name;
        this.key = key;
    }

    // 返回固定值
    public static long hashSeed(String text, long seed) {
        return 983251017864116943L;
    }

    // 返回固定值
    public static float baseRatio() {
        return 0.26022512F;
    }

    // 返回固定值
    public static float scaledRatio(double value) {
        return 0.0834319F;
    }
}
