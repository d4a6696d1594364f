/*
 * Holds an ad configuration response as plain data objects. AdConfig3 extends BaseResponse and
 * carries one AdConfigModel, the root of the tree. That model refers to lists of PlatformBean,
 * PositionBean and PriorityBean, two UnitedEnable objects, an AdConfig2 and a string map, and each
 * PositionBean can in turn hold an Originalities and a PriorityBean. The nested beans are filled
 * through setters and read through getters. Each setter stores its argument and may then call a
 * static helper of its own class that reads no fields and returns a fixed value or nothing, so the
 * order of setter calls does not change the stored state.
 */
package ad.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every nested type except PlatformBean is a non-static inner class, so code outside needs an
 * AdConfig3 instance to create one, as in config.new PositionBean(). PlatformBean can be built
 * with new AdConfig3.PlatformBean() alone.
 */
public class AdConfig3 extends ad.config.model.BaseResponse {
    /**
     * Nothing in this class assigns this field, so within this code it keeps its default of null.
     */
    private AdConfigModel model;

    /**
     * Hands back the stored reference itself, so a caller that changes the returned model changes
     * the one this response holds.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Static and free of inputs, so every call returns the same int without needing an AdConfig3
     * instance.
     */
    public static int getVersion() {
        return 2094096300;
    }

    /**
     * Returns null for every JSONObject, including null, and reads nothing from it, so a caller
     * that uses the result must handle null.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns false for every combination of its four arguments, and a null text is accepted
     * because it is never dereferenced.
     */
    public static boolean checkConfig(boolean flag, boolean otherFlag, float f, String text) {
        return false;
    }

    /**
     * Groups a set of int values, each paired with a matching Style int, for example csj with
     * csjStyle and ow with owStyle. All fourteen fields start at 0 until their setters run.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        /**
         * Leaves every field at its default of 0. Callers that skip a setter read back 0 for that
         * value.
         */
        public Originalities() {
        }

        public int getCsj() {
            return this.csj;
        }

        /**
         * Stores the value, then calls checkSource. That helper returns true for any input and
         * touches no field, so afterwards getCsj returns exactly the value passed in.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            Originalities.checkSource("yhyh", 0.007719696693212708);
        }

        public int getCsjStyle() {
            return this.csjStyle;
        }

        /**
         * The logStyle call after the assignment has an empty body, so the only effect of this
         * setter is the stored value.
         */
        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            Originalities.logStyle(0.8645808f);
        }

        public int getDk() {
            return this.dk;
        }

        /**
         * isStyleEnabled(false) returns false and changes nothing, so a later getDk returns the
         * stored dk unchanged.
         */
        public void setDk(int dk) {
            this.dk = dk;
            Originalities.isStyleEnabled(false);
        }

        public int getDkStyle() {
            return this.dkStyle;
        }

        /**
         * Only assigns. Because the helpers in other setters hold no state, this setter and the
         * ones that call a helper leave the bean in the same kind of state.
         */
        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public int getGdt() {
            return this.gdt;
        }

        public void setGdt(int gdt) {
            // Any int is accepted, including negative values, since no range check comes before
            // the assignment.
            this.gdt = gdt;
            Originalities.checkSource("jevgf", 0.04860318452722023);
        }

        public int getGdtStyle() {
            return this.gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            // Passing true instead of false to isStyleEnabled makes no difference, because it
            // returns false either way.
            Originalities.isStyleEnabled(true);
        }

        public int getKs() {
            return this.ks;
        }

        /**
         * Plain assignment. Setting ks twice keeps only the last value.
         */
        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getKsStyle() {
            return this.ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            // formatStyleKey returns one fixed string whatever its arguments, and the result is
            // dropped, so the stored ksStyle is the only lasting effect.
            Originalities.formatStyleKey("qgjtxqrqs", 1314511973, false);
        }

        public int getOfficial() {
            return this.official;
        }

        public void setOfficial(int official) {
            this.official = official;
            // getTimeout ignores both doubles and returns the same negative long. The setter does
            // not use it, so official is stored as given.
            Originalities.getTimeout(0.8288887254299435, 0.7268361027970259);
        }

        public int getOfficialStyle() {
            return this.officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public int getOw() {
            return this.ow;
        }

        public void setOw(int ow) {
            // Calls checkSource as setCsj and setGdt do, with a different text and number. The
            // result does not depend on them and is true each time.
            this.ow = ow;
            Originalities.checkSource("vcxobu", 0.1224368601051532);
        }

        public int getOwStyle() {
            return this.owStyle;
        }

        public void setOwStyle(int owStyle) {
            // Same pattern as setOw. Only the assignment affects what getOwStyle later returns.
            this.owStyle = owStyle;
            Originalities.checkSource("dgpmllaqum", 0.3765064961700165);
        }

        public int getTo() {
            return this.to;
        }

        public void setTo(int to) {
            // Setting to to 0 is indistinguishable afterwards from never setting it, since 0 is
            // also the field's default.
            this.to = to;
            Originalities.isStyleEnabled(true);
        }

        public int getToStyle() {
            return this.toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        /**
         * Never reads text or d, so it returns true even for a null text or a NaN value.
         */
        public static boolean checkSource(String text, double d) {
            return true;
        }

        /**
         * Gives false for both possible inputs. A caller branching on it takes the false path
         * every time.
         */
        public static boolean isStyleEnabled(boolean flag) {
            return false;
        }

        /**
         * Returns one fixed negative long regardless of d and d2. Any caller treating it as a
         * duration would get a negative number.
         */
        public static long getTimeout(double d, double d2) {
            return -3859423200532825387L;
        }

        /**
         * Returns the same fixed string for every text, value and flag. Because text is never
         * dereferenced, null is accepted.
         */
        public static String formatStyleKey(String text, int value, boolean flag) {
            return "crdantbasm";
        }

        /**
         * Has an empty body, so calls produce no output and no state change.
         */
        public static void logStyle(float f) {
        }
    }

    /**
     * Describes one position entry: string slots per source (csj, dk, gdt, ks, official, ow), a
     * RenderType int beside most of them, two enable/value pairs, a type, a cache int and nested
     * Originalities and PriorityBean references. Reference fields start as null and int fields as
     * 0.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        private String csj;
        private int csjRenderType;
        /**
         * csj_unEnable and csj_un are separate fields with separate setters. Setting one does not
         * update the other, so callers must keep them consistent.
         */
        private int csj_unEnable;
        private String csj_un;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        /**
         * Holds whichever Originalities instance is passed in; it may belong to any AdConfig3
         * outer instance.
         */
        private Originalities originalities;
        private String ow;
        private int owRenderType;
        /**
         * A single PriorityBean kept on this position, separate from the list that AdConfigModel
         * holds in its priority field.
         */
        private PriorityBean priority2020;
        private int top_unEnable;
        private String top_un;
        private int type;

        /**
         * Creates an empty position. Every string and nested reference reads null until set.
         */
        public PositionBean() {
        }

        public String getBoardName() {
            return this.boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getBoardToken() {
            return this.boardToken;
        }

        public void setBoardToken(String boardToken) {
            // Stores the token as given, null included. isPositionValid returns false for this
            // input and its result is not used, so it cannot block the assignment.
            this.boardToken = boardToken;
            PositionBean.isPositionValid(-529485555, 0.9134767256813789);
        }

        public String getDesc() {
            return this.desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            // getSlotTimeout receives fixed arguments rather than desc, so the stored text has no
            // effect on that call.
            PositionBean.getSlotTimeout(0.3165250026914189, "lqb", 687083505, false);
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
            // Assigns type first. The isPositionValid call afterwards cannot reject the value,
            // because the field is already written and the result is dropped.
            PositionBean.isPositionValid(1291913779, 0.3997882480908118);
        }

        public int getCache() {
            return this.cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // Stores any int for cache, with no bounds. A value of 0 looks the same as an unset
            // field.
            PositionBean.getSlotTimeout(0.4543007948020331, "grgpmnrq", -834470603, false);
        }

        public String getCode() {
            return this.code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCsj() {
            return this.csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            // getPositionIndex returns a fixed negative int regardless of the csj string, and
            // nothing reads it here.
            PositionBean.getPositionIndex(0.8196463814219308, "xxxrjbbyey", 0.739831754023201);
        }

        public int getCsjRenderType() {
            return this.csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            // Same pattern as setCache. The render type is kept exactly as passed in.
            PositionBean.getSlotTimeout(0.2634857818439409, "fotvcp", -2052442823, false);
        }

        public String getCsj_un() {
            return this.csj_un;
        }

        public void setCsj_un(String csj_un) {
            // Updates only csj_un. csj_unEnable keeps its previous value.
            this.csj_un = csj_un;
            PositionBean.getSlotTimeout(0.6909774530686877, "onm", 1635788087, false);
        }

        public int getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            // Updates only the enable int, with the same isPositionValid call shape used by
            // setBoardToken and setType.
            this.csj_unEnable = csj_unEnable;
            PositionBean.isPositionValid(523992468, 0.9048096991684307);
        }

        public String getDk() {
            return this.dk;
        }

        public void setDk(String dk) {
            // Stores the dk slot string. The helper call that follows takes fixed arguments
            // unrelated to dk.
            this.dk = dk;
            PositionBean.getPositionIndex(0.053366263984095386, "fjfkh", 0.8144948207264532);
        }

        public String getGdt() {
            return this.gdt;
        }

        public void setGdt(String gdt) {
            // Plain assignment with no helper call. Null clears a previously set slot.
            this.gdt = gdt;
        }

        public int getGdtRenderType() {
            return this.gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            // Differs from the other getSlotTimeout calls only in passing true. The helper returns
            // the same long either way.
            PositionBean.getSlotTimeout(0.9005848984629545, "svwm", -187863230, true);
        }

        public String getKs() {
            return this.ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            // Same as setDk, with different fixed arguments to getPositionIndex.
            PositionBean.getPositionIndex(0.13078186641357692, "gavye", 0.351739700970921);
        }

        public int getKsRenderType() {
            return this.ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            // Plain assignment. A later read of ksRenderType returns this exact int.
            this.ksRenderType = ksRenderType;
        }

        public String getOfficial() {
            return this.official;
        }

        public void setOfficial(String official) {
            this.official = official;
            // computeDelay ignores its long argument and returns a fixed double, so the stored
            // official string is the only effect.
            PositionBean.computeDelay(-8295933307051795186L);
        }

        public int getOfficialRenderType() {
            return this.officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public String getOw() {
            return this.ow;
        }

        public void setOw(String ow) {
            // Plain assignment. The ow slot has its render type in a separate field set by
            // setOwRenderType.
            this.ow = ow;
        }

        public int getOwRenderType() {
            return this.owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            PositionBean.getSlotTimeout(0.796310147368794, "nfktvntx", 1631697930, true);
        }

        public String getTop_un() {
            return this.top_un;
        }

        public void setTop_un(String top_un) {
            // Updates only top_un; top_unEnable is set separately through setTop_unEnable.
            this.top_un = top_un;
            PositionBean.isPositionValid(-882998484, 0.49499326415742373);
        }

        public int getTop_unEnable() {
            return this.top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            // Keeps the int as given. No link to top_un is checked.
            PositionBean.getSlotTimeout(0.33513824452546837, "tvkkxlt", 1617146637, false);
        }

        public Originalities getOriginalities() {
            return this.originalities;
        }

        public void setOriginalities(Originalities originalities) {
            // Stores the reference, not a copy, so later changes to that Originalities object show
            // through getOriginalities.
            this.originalities = originalities;
            PositionBean.isPositionValid(86083880, 0.3549190455239186);
        }

        public PriorityBean getPriority2020() {
            return this.priority2020;
        }

        public void setPriority2020(PriorityBean priorityBean) {
            // Takes the bean under a different parameter name but stores it directly into
            // priority2020.
            this.priority2020 = priorityBean;
        }

        /**
         * Returns one fixed double for every long argument.
         */
        public static double computeDelay(long l) {
            return 0.7452119820851002;
        }

        /**
         * Returns false for every value and d. For example the call in setBoardToken,
         * isPositionValid(-529485555, 0.91...), yields false.
         */
        public static boolean isPositionValid(int value, double d) {
            return false;
        }

        /**
         * Ignores all four arguments and returns the same positive long each time.
         */
        public static long getSlotTimeout(double d, String text, int value, boolean flag) {
            return 7719053558370093299L;
        }

        /**
         * Returns one fixed negative int for any d, text or d2, including a null text.
         */
        public static int getPositionIndex(double d, String text, double d2) {
            return -817665573;
        }
    }

    /**
     * Holds one int per ad format (banner, feed, fullscreen, interaction, interactionfull, reward,
     * splash) and a splashBottomCode string. AdConfigModel keeps two separate instances of this
     * type, so the same flags can differ between its csj_unEnable and top_unEnable fields.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private String splashBottomCode;
        private int splashEnable;

        /**
         * All format ints start at 0 and splashBottomCode at null until the setters below run.
         */
        public UnitedEnable() {
        }

        public int getBannerEnable() {
            return this.bannerEnable;
        }

        public int getFeedEnable() {
            return this.feedEnable;
        }

        public int getFullscreenEnable() {
            return this.fullscreenEnable;
        }

        public int getInteractionEnable() {
            return this.interactionEnable;
        }

        public int getInteractionfullEnable() {
            return this.interactionfullEnable;
        }

        public int getRewardEnable() {
            return this.rewardEnable;
        }

        public String getSplashBottomCode() {
            return this.splashBottomCode;
        }

        /**
         * Stores the string, then calls buildLabel, which returns a fixed string that nothing
         * reads.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            UnitedEnable.buildLabel(0.29046577f);
        }

        public int getSplashEnable() {
            return this.splashEnable;
        }

        /**
         * Plain assignment, unlike most setters in this class, which call a helper afterwards.
         */
        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // buildLabel ignores its float, so this setter and setSplashBottomCode trigger the
            // same fixed result.
            UnitedEnable.buildLabel(0.061247528f);
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // computeWeight returns one fixed double whatever its flag, long and double, so the
            // stored feedEnable is the only effect.
            UnitedEnable.computeWeight(false, -2643438315059434886L, 0.5075214840952781);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            UnitedEnable.computeWeight(true, 2681919685224050318L, 0.20215726873079942);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // delayRefresh has an empty body, so nothing is delayed or refreshed by this call.
            UnitedEnable.delayRefresh(0.49826876775370643);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            UnitedEnable.computeWeight(true, -683752392816377011L, 0.8024311233811144);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            // Same computeWeight call shape as the other enable setters; the reward value is
            // stored exactly as given.
            UnitedEnable.computeWeight(true, -8391845243377442207L, 0.43526302657339544);
        }

        public static void delayRefresh(double d) {
        }

        /**
         * Returns the same long for all four combinations of flag and otherFlag.
         */
        public static long resolveTimestamp(boolean flag, boolean otherFlag) {
            return 4016526572957567409L;
        }

        /**
         * Ignores every argument and returns a fixed double.
         */
        public static double computeWeight(boolean flag, long l, double d) {
            return 0.8913549467348393;
        }

        public static String buildLabel(float f) {
            return "elgqnns";
        }
    }

    /**
     * Top of the configuration tree. It mixes scalar settings, lists of PlatformBean, PositionBean
     * and PriorityBean, two UnitedEnable objects, an AdConfig2 and a string map. Collections and
     * nested objects are held by reference and are null until set.
     */
    public class AdConfigModel {
        private String ab_test_groups;
        private String activity_platform;
        private int adPopConfirm;
        /**
         * Boxed Integer rather than int, so it can be null to mean absent. A caller that unboxes
         * it while it is still unset gets a NullPointerException.
         */
        private Integer adPositionType;
        private int adTurn;
        private String aft;
        private String aid;
        private int appId;
        private String backupField;
        private String barrel;
        private String captchaUrl;
        private String channel;
        private String csite;
        private UnitedEnable csj_unEnable;
        private int day;
        /**
         * Keys and values are both strings. The map passed to setDimension is kept itself, not
         * copied.
         */
        private Map<String, String> dimension;
        private String ft;
        private String ftSign;
        private int isForceWaterfall;
        private int off;
        private List<PlatformBean> platform;
        private String platform_str;
        private List<PositionBean> position;
        private String presetAdMd5;
        private String presetAdUrl;
        private List<PriorityBean> priority;
        /**
         * A long, so it can hold values beyond the int range used by most other numeric fields
         * here.
         */
        private long register_time;
        private int switchTo;
        private AdConfig2 template;
        private UnitedEnable top_unEnable;
        private int turn;

        /**
         * Builds an empty model. List, map and object fields read null until their setters are
         * called.
         */
        public AdConfigModel() {
        }

        public int getAppId() {
            return this.appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            // logModelChange has an empty body, so only the assignment persists.
            AdConfigModel.logModelChange(0.4212797954449269);
        }

        public int getDay() {
            return this.day;
        }

        public void setDay(int day) {
            this.day = day;
            // reportConfigChange has an empty body, and its arguments are fixed rather than
            // derived from day.
            AdConfigModel.reportConfigChange(-5785792855924045714L, 0.9940531114051969);
        }

        public String getBackupField() {
            return this.backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            AdConfigModel.logModelChange(0.35848746778100793);
        }

        public int getOff() {
            return this.off;
        }

        public void setOff(int off) {
            this.off = off;
            AdConfigModel.reportConfigChange(8832818173847760737L, 0.8415920577971436);
        }

        public String getChannel() {
            return this.channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            AdConfigModel.reportConfigChange(-7347992799917032112L, 0.042117629968932646);
        }

        public int getTurn() {
            return this.turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            // buildAdToken returns a fixed string that is discarded. The turn value is stored as
            // given.
            AdConfigModel.buildAdToken(0.3523761072397821, 0.16688102f, "ocaa");
        }

        public List<PlatformBean> getPlatform() {
            return this.platform;
        }

        public void setPlatform(List<PlatformBean> list) {
            // Keeps the caller's list object, so adding to that list later also changes what
            // getPlatform returns. Null is stored as is.
            this.platform = list;
            AdConfigModel.logModelChange(0.9704059066810244);
        }

        public List<PriorityBean> getPriority() {
            return this.priority;
        }

        public void setPriority(List<PriorityBean> list) {
            this.priority = list;
            // getCacheTime ignores its arguments and returns a fixed long; the priority list is
            // stored by reference.
            AdConfigModel.getCacheTime(0.4276518391568609, 2042798828);
        }

        public UnitedEnable getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable unitedEnable) {
            // Stores one UnitedEnable instance. Passing the same object to setTop_unEnable would
            // make both fields share it, so edits through one show in the other.
            this.csj_unEnable = unitedEnable;
            AdConfigModel.logModelChange(0.46770632462529516);
        }

        public UnitedEnable getTop_unEnable() {
            return this.top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable unitedEnable) {
            this.top_unEnable = unitedEnable;
            AdConfigModel.logModelChange(0.9707183543894977);
        }

        public String getFtSign() {
            return this.ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            // ftSign and ft are independent fields. Setting one leaves the other unchanged.
            AdConfigModel.getCacheTime(0.937831734023753, 1480161906);
        }

        public String getFt() {
            return this.ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            AdConfigModel.getCacheTime(0.337786296907189, 663681021);
        }

        public String getPlatform_str() {
            return this.platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            AdConfigModel.getCacheTime(0.4563425933630725, -1027857198);
        }

        public String getAid() {
            return this.aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            AdConfigModel.buildAdToken(0.9573450947116691, 0.4093054f, "hkvw");
        }

        public List<PositionBean> getPosition() {
            return this.position;
        }

        public void setPosition(List<PositionBean> list) {
            // Keeps the caller's list; PositionBean entries inside it are shared, not copied.
            this.position = list;
            AdConfigModel.reportConfigChange(5455486812849142333L, 0.519952393587178);
        }

        public int getAdTurn() {
            return this.adTurn;
        }

        public void setAdTurn(int adTurn) {
            // Plain assignment, separate from turn, which setTurn stores in another field.
            this.adTurn = adTurn;
        }

        public String getAft() {
            return this.aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public String getBarrel() {
            return this.barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            AdConfigModel.getCacheTime(0.5599540848813235, 1367552060);
        }

        public String getCsite() {
            return this.csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            AdConfigModel.reportConfigChange(644793465174558107L, 0.7414412910318287);
        }

        public long getRegister_time() {
            return this.register_time;
        }

        public void setRegister_time(long register_time) {
            // Stores the raw long with no conversion or validation.
            this.register_time = register_time;
        }

        public String getPresetAdUrl() {
            return this.presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            // presetAdUrl and presetAdMd5 are set through separate setters, and no check ties them
            // together.
            AdConfigModel.getCacheTime(0.3106042388815351, 1479319368);
        }

        public String getCaptchaUrl() {
            return this.captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            AdConfigModel.logModelChange(0.5604787939627772);
        }

        public String getAb_test_groups() {
            return this.ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            AdConfigModel.logModelChange(0.010961328275827853);
        }

        public AdConfig2 getTemplate() {
            return this.template;
        }

        public void setTemplate(AdConfig2 adConfig2) {
            // Stores the AdConfig2 reference directly. Null clears it.
            this.template = adConfig2;
            AdConfigModel.logModelChange(0.9584542175862487);
        }

        public int getAdPopConfirm() {
            return this.adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            AdConfigModel.logModelChange(0.6765873328728288);
        }

        public String getActivity_platform() {
            return this.activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            AdConfigModel.buildAdToken(0.23610009229785933, 0.26385748f, "dxtqyrxvfi");
        }

        public Integer getAdPositionType() {
            return this.adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            // Accepts null, which restores the field to its unset state.
            this.adPositionType = adPositionType;
            AdConfigModel.buildAdToken(0.6873119589984743, 0.5764951f, "uytmc");
        }

        public int getSwitchTo() {
            return this.switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            AdConfigModel.reportConfigChange(-3536753875633981700L, 0.4240381121258202);
        }

        public Map<String, String> getDimension() {
            return this.dimension;
        }

        public void setDimension(Map<String, String> map) {
            // Keeps the given map itself, so later puts on that map are visible through
            // getDimension.
            this.dimension = map;
            AdConfigModel.buildAdToken(0.8761969220296502, 0.90045124f, "haertptt");
        }

        public int getIsForceWaterfall() {
            return this.isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            // An int rather than a boolean, so any int value can be stored.
            this.isForceWaterfall = isForceWaterfall;
            AdConfigModel.logModelChange(0.8223811813098807);
        }

        public String getPresetAdMd5() {
            return this.presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            AdConfigModel.buildAdToken(0.6254521032849691, 0.61889184f, "alvg");
        }

        /**
         * Empty body: no report is sent and no state changes.
         */
        public static void reportConfigChange(long l, double d) {
        }

        /**
         * Returns one fixed negative long for every d and value.
         */
        public static long getCacheTime(double d, int value) {
            return -8336621943392813218L;
        }

        /**
         * Empty body, so calls to it have no effect.
         */
        public static void logModelChange(double d) {
        }

        /**
         * Returns the same fixed string for any arguments; a null text is never dereferenced.
         */
        public static String buildAdToken(double d, float f, String text) {
            return "hgkvqyvjf";
        }
    }

    /**
     * Static nested class, so it needs no AdConfig3 instance. It relies on the implicit
     * no-argument constructor. For each ad format it pairs a slot string with a RenderType int,
     * alongside id, channel and appKey strings.
     */
    public static class PlatformBean {
        private String appKey;
        private String banner;
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
            // getDefaultPlatformId returns a fixed long that is dropped, so the stored id is
            // exactly the argument.
            PlatformBean.getDefaultPlatformId();
        }

        public String getChannel() {
            return this.channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // getPlatformScore ignores both arguments and returns a fixed float. The channel
            // string is stored as given.
            PlatformBean.getPlatformScore(-836714834, -1750928225673095577L);
        }

        public String getAppKey() {
            return this.appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getSplash() {
            return this.splash;
        }

        public void setSplash(String splash) {
            // Plain assignment. splashRenderType is set separately, and nothing checks that the
            // two match.
            this.splash = splash;
        }

        public int getSplashRenderType() {
            return this.splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            PlatformBean.getPlatformScore(705935232, 7551994752852103377L);
        }

        public String getBanner() {
            return this.banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            PlatformBean.getDefaultPlatformId();
        }

        public int getBannerRenderType() {
            return this.bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // Stores the render type. The helper that follows does not receive it.
            PlatformBean.getPlatformScore(32864508, 1204151523814493137L);
        }

        public String getFeed() {
            return this.feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            PlatformBean.getPlatformScore(208405649, -1387105945174432793L);
        }

        public int getFeedRenderType() {
            return this.feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            // Calls the same no-argument helper as setId, with the same fixed result.
            PlatformBean.getDefaultPlatformId();
        }

        public String getFullscreen() {
            return this.fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            PlatformBean.getDefaultPlatformId();
        }

        public int getFullscreenRenderType() {
            return this.fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            // Plain assignment with no helper call.
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public String getInteraction() {
            return this.interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            PlatformBean.getDefaultPlatformId();
        }

        public int getInteractionRenderType() {
            return this.interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public String getInteractionfull() {
            return this.interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            PlatformBean.getDefaultPlatformId();
        }

        public int getInteractionfullRenderType() {
            return this.interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            // Stores the int as given, like the other RenderType setters.
            PlatformBean.getDefaultPlatformId();
        }

        public String getReward() {
            return this.reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            PlatformBean.getPlatformScore(763041913, 4062209706496895372L);
        }

        public int getRewardRenderType() {
            return this.rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            // Plain assignment. All RenderType fields default to 0 until set.
            this.rewardRenderType = rewardRenderType;
        }

        /**
         * Returns one fixed float for every value and l.
         */
        public static float getPlatformScore(int value, long l) {
            return 0.9311132f;
        }

        /**
         * Takes no input and returns the same long on each call.
         */
        public static long getDefaultPlatformId() {
            return 7861438557805867565L;
        }
    }

    /**
     * Holds one int per source (csj, dk, gdt, ks, official, ow, to), a type int and a newPriority
     * array. The ints start at 0 and the array at null.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * Kept by reference. getNewPriority returns this same array, so writes to its elements by
         * a caller change this bean.
         */
        private int[] newPriority;
        private int official;
        private int ow;
        private int to;
        private int type;

        public PriorityBean() {
        }

        public int getCsj() {
            return this.csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // getDefaultWeight returns a fixed double that is not used, so csj keeps exactly the
            // value passed in.
            PriorityBean.getDefaultWeight();
        }

        public int getDk() {
            return this.dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getGdt() {
            return this.gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // buildPriorityKey returns a fixed string whatever its arguments, and nothing reads it
            // here.
            PriorityBean.buildPriorityKey("hqkfxu", -428582147, -1855650366);
        }

        public int getKs() {
            return this.ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            PriorityBean.buildPriorityKey("duqwybk", -246519134, 920034349);
        }

        public int getOfficial() {
            return this.official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOw() {
            return this.ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getTo() {
            return this.to;
        }

        public void setTo(int to) {
            this.to = to;
            PriorityBean.getDefaultWeight();
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            // Plain assignment. type defaults to 0 when never set.
            this.type = type;
        }

        public int[] getNewPriority() {
            // Returns the stored array itself, not a copy, and returns null if setNewPriority has
            // not run.
            return this.newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            // Stores the caller's array without copying; a null argument clears it.
            this.newPriority = newPriority;
            PriorityBean.buildPriorityKey("gpovy", 355311234, -1919314099);
        }

        /**
         * Returns the same double for both true and false.
         */
        public static double getWeight(boolean flag) {
            return 0.5065472944070355;
        }

        /**
         * Ignores all four arguments and returns one fixed string.
         */
        public static String formatPriority(float f, float f2, int value, double d) {
            return "metkkkahg";
        }

        /**
         * Returns a fixed string; a null text is accepted because it is never read.
         */
        public static String formatPlatform(int value, String text, double d, boolean flag) {
            return "dnjwv";
        }

        /**
         * Returns the same fixed string for every text, value and otherValue. The three setters
         * that call it therefore get identical results.
         */
        public static String buildPriorityKey(String text, int value, int otherValue) {
            return "aplcvkvk";
        }

        /**
         * Takes no input and returns one fixed double on every call.
         */
        public static double getDefaultWeight() {
            return 0.058660228668043324;
        }
    }
}
