package app.shortvideo.module.drama.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a drama comes from (the ByteDance content SDK, the maker's CDP server, Kuaishou), and the
 * membership levels sold. The server's "source" field and the local tables' sourceType column hold
 * {@link SourceTypeEnum#getType()}.
 */
public class SourceTypes {

    public enum SourceTypeEnum implements Serializable {
        ALL(0, "all"),
        MIX(-1, "mix"),
        DRAMA_CSJ(1, "csj"),
        DRAMA_CDP(2, "cdp"),
        DRAMA_KS(3, "ks"),
        DRAMA_DEFAULT(2, "cdp");

        private final int type;
        private final String code;

        SourceTypeEnum(int type, String code) {
            this.type = type;
            this.code = code;
        }

        public int getType() {
            return type;
        }

        /** The value of the server's "source" parameter: one type, or all three for ALL and MIX. */
        public String getTypeStr() {
            List<Integer> types = getTypeArray();
            StringBuilder builder = new StringBuilder();
            for (Integer t : types) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(t);
            }
            return builder.toString();
        }

        public String getCode() {
            return code;
        }

        /** The stored sourceType values this source stands for. */
        public List<Integer> getTypeArray() {
            if (this == ALL || this == MIX) {
                return new ArrayList<>(Arrays.asList(DRAMA_CSJ.type, DRAMA_CDP.type, DRAMA_KS.type));
            }
            return new ArrayList<>(Collections.singletonList(type));
        }

        public boolean match(int sourceType) {
            return getTypeArray().contains(sourceType);
        }
    }

    public enum MembershipLevelEnum {
        TRAIL(0, 1, "体验会员", ""),
        DAY_MULTI(1, 0, "天会员", "");

        private final int type;
        private final long day;
        private final String desc;
        private final String money;

        MembershipLevelEnum(int type, long day, String desc, String money) {
            this.type = type;
            this.day = day;
            this.desc = desc;
            this.money = money;
        }

        public long getDay() {
            return day;
        }

        public String getDesc() {
            return desc;
        }

        public String getMoney() {
            return money;
        }

        public static MembershipLevelEnum fromType(int type) {
            for (MembershipLevelEnum level : values()) {
                if (level.type == type) {
                    return level;
                }
            }
            return DAY_MULTI;
        }
    }

    /** The drama source of a stored or served type; unknown types fall back to the default source. */
    public static SourceTypeEnum fromType(int type) {
        for (SourceTypeEnum source : SourceTypeEnum.values()) {
            if (source.type == type && source != SourceTypeEnum.DRAMA_DEFAULT) {
                return source;
            }
        }
        return SourceTypeEnum.DRAMA_DEFAULT;
    }

    /** The drama source of an unlock's pay type. */
    public static SourceTypeEnum ofType(int type) {
        return fromType(type);
    }
}
