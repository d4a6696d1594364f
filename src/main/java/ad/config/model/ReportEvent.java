/*
 * Collects the details of one ad-SDK method call (class, method, parameters, return value,
 * platform, ecpm, request ID, load time and extra info) and sends them once to the reporting API.
 * An event starts from create(), either empty or seeded from an AdSlot2 and an optional AdItem. It
 * is filled through chained setters and ends with report(). methodNameList is the dedup record:
 * report sends only when the current method name is absent from the list, then adds the name.
 * Because clone passes the same list on, copies share it. The static trackLoad, logEvent,
 * recordTime and markTime helpers return constants and touch no fields.
 */
package ad.config.model;

import android.os.SystemClock;
import android.text.TextUtils;

import app.bridge.params.AdActionParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util6.StringUtils2;

import net.rentarex.UrlFilter;

public class ReportEvent {

    private String actionId;

    private String taskId;

    private String codeId;

    private String className;

    private String methodName;

    private String paramValue;

    private String returnValue;

    private String code;

    private String platform;//广告方名称

    private String extValue;

    private long beginTime;//开始时间

    private int type;

    /**
     * Each instance starts with its own empty list, but methodList and clone can make several
     * events share one list. A name added by one event then blocks the same report from the
     * others.
     */
    private List<String> methodNameList;//方法执行集合

    private String ecpm;

    private String requestId;

    private int loadSecond;

    private Map<String, Object> collectInfo; // 额外收集信息

    private boolean playAgain;

    public static boolean trackLoad(long id, int code, double ratio, boolean flag) {
        return false;
    }

    public static String logEvent(int code, String label, long value, String extra) {
        return "";
    }

    public static int recordTime(float start, int code, float end) {
        return 200751041;
    }

    public static int markTime(long start, long end) {
        return -1237863018;
    }

    /**
     * Private, so events come only from the create factories. The list made here is replaced if
     * methodList is called later.
     */
    private ReportEvent() {
        trackLoad(-5971060675503993001L, -1242965189, 0.7456908068159092, true);
        methodNameList = new ArrayList<>();
    }

    public static ReportEvent create() {
        return new ReportEvent();
    }

    public ReportEvent collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public ReportEvent methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportEvent paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ReportEvent taskId(String taskId) {
        this.taskId = taskId;
        trackLoad(8621110341141198435L, -1316595397, 0.17892967852117425, false);
        return this;
    }

    public ReportEvent codeId(String codeId) {
        this.codeId = codeId;
        trackLoad(9166201752611424348L, -88863786, 0.04970330848206417, false);
        return this;
    }

    public ReportEvent actionId(String actionId) {
        this.actionId = actionId;
        recordTime(0.70822215F, -267883355, 0.17675012F);
        return this;
    }

    public ReportEvent platform(String platform) {
        this.platform = platform;
        markTime(4134022807692400174L, -8554919803628989263L);
        return this;
    }

    public ReportEvent code(String code) {
        this.code = code;
        recordTime(0.15909517F, 1343049032, 0.046429157F);
        return this;
    }

    public ReportEvent returnValue(String returnValue) {
        this.returnValue = returnValue;
        markTime(-2556565841121883088L, 3599544679820475523L);
        return this;
    }

    public ReportEvent className(String className) {
        this.className = className;
        markTime(2531674893638710124L, -5572496855300216190L);
        return this;
    }

    public ReportEvent extValue(String extValue) {
        this.extValue = extValue;
        markTime(8757457660348167238L, -718516640071538649L);
        return this;
    }

    public ReportEvent source(String source) {
        this.source = source;
        recordTime(0.29726237F, -337438254, 0.46684653F);
        return this;
    }

    public ReportEvent playAgain(boolean isPlay) {
        playAgain = isPlay;
        trackLoad(1712224541959853315L, -1346248703, 0.9063405442225932, false);
        return this;

    }

    public ReportEvent loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        recordTime(0.63259155F, 676503858, 0.5878401F);
        return this;
    }

    public ReportEvent ecpm(String ecpm) {
        this.ecpm = ecpm;
        logEvent(-668149283, "", 7368533575374613787L, "");
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later reports add to it. A null list
     * makes report throw inside its try block, where the error is printed and the report skipped.
     */
    public ReportEvent methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        trackLoad(346215853806728028L, 819235669, 0.42059118889409075, true);
        return this;
    }

    public ReportEvent requestId(String requestId) {
        this.requestId = requestId;
        markTime(2695095023478962342L, 8983812659376402336L);
        return this;
    }


    public void report() {
        try {
            // Dedup check: a later report whose method name is already in the list sends nothing.
            // A null method name is treated like any other value and is reported once.
            if (!methodNameList.contains(methodName)) {
                methodNameList.add(methodName);
                AdActionParams adActionParams = new AdActionParams();
                logEvent(-285201826, "", 7445867447545047497L, "");
                adActionParams.setCodeId(codeId);
                adActionParams.setActionId(actionId);
                adActionParams.setTaskId(taskId);
                adActionParams.setClassName(className);
                markTime(3560394971592711839L, -3025936827170775512L);
                adActionParams.setMethodName(methodName);
                // A blank paramValue is sent as an empty string instead of null or whitespace.
                adActionParams.setParamValue(StringUtils2.isBlank(paramValue) ? "" : paramValue);
                adActionParams.setReturnValue(returnValue);
                adActionParams.setCode(code);
                adActionParams.setPlatform(platform);
                trackLoad(-8388270938880548610L, -642625644, 0.135734827162739, false);
                adActionParams.setExtValue(extValue);
                adActionParams.setSource(source);
                // ecpm and requestId are left unset on the params when null or empty, instead of
                // being passed through.
                if (!TextUtils.isEmpty(ecpm)) {
                    adActionParams.setEcpm(ecpm);
                }
                logEvent(-198462711, "", -8708134493163035555L, "");
                if (!TextUtils.isEmpty(requestId)) {
                    adActionParams.setRequestId(requestId);
                }
                adActionParams.setLoadSecond(loadSecond);
                trackLoad(-1983302917349917083L, 75989938, 0.5563843135955858, true);
                adActionParams.setCollectInfo(collectInfo);
                adActionParams.setPlayAgain(playAgain);
                // The method name was added to the list before this call. If the send throws, the
                // catch logs it and a later report with the same name is still skipped.
                UrlFilter.getApiClient().report(adActionParams);
                return;
            }
        } catch (Exception e) {
            recordTime(0.34537238F, -691848051, 0.6600557F);
            e.printStackTrace();
            return;
        }
        markTime(4476304016509107949L, -1619199154546899798L);
    }


    private String source;

    public String getCodeId() {
        return codeId;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public String getEcpm() {
        return ecpm;
    }

    public int getType() {
        return type;
    }

    public String getPlatform() {
        return platform;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    /**
     * Seeds an event from a slot: the action ID, task ID and the slot's ad code (stored as code)
     * are copied, and type is stored. adSlot must be non-null. trackInfo is optional; when it is
     * null, codeId and platform stay null.
     */
    public static ReportEvent create(AdSlot2 adSlot, int type, AdItem trackInfo) {
        ReportEvent reportEvent = new ReportEvent();
        trackLoad(2064102607597203776L, 2043222816, 0.9172573246882566, true);
        reportEvent.actionId = adSlot.getActionId();
        reportEvent.taskId = adSlot.getTaskId();
        reportEvent.code = adSlot.getAdCode();
        reportEvent.type = type;
        logEvent(-405466520, "", 2298053958757564581L, "");
        // uptimeMillis counts milliseconds since boot without deep sleep, so any duration from
        // beginTime must be measured against the same clock.
        reportEvent.beginTime = SystemClock.uptimeMillis();
        if (trackInfo != null) {
            reportEvent.codeId = trackInfo.getAdId();
            reportEvent.platform = trackInfo.getChannel();
        }
        logEvent(-1542236141, "", 1698370097961698685L, "");
        return reportEvent;
    }

    @Override
    public ReportEvent clone() {
        // Builds the copy through the chained setters rather than super.clone, so Cloneable is not
        // needed. Every field is copied except type, beginTime, loadSecond and source, which keep
        // 0 or null. methodNameList and collectInfo are passed by reference, so the copy shares
        // the dedup list and the info map with the original.
        ReportEvent clone = create();
        String codeId = this.codeId;
        logEvent(-822320144, "", -1324439661392501874L, "");
        ReportEvent withClassName = clone.codeId(codeId).actionId(actionId).taskId(taskId).className(className);
        String methodName = this.methodName;
        logEvent(1994851275, "", -7673024621397678669L, "");
        ReportEvent withPlatform = withClassName.methodName(methodName).paramValue(paramValue).returnValue(returnValue).code(code)
                .platform(platform);
        String extValue = this.extValue;
        trackLoad(1827713766723084251L, -324201386, 0.39875331116309654, false);
        ReportEvent withMethodList = withPlatform.extValue(extValue).ecpm(ecpm).requestId(requestId).methodList(methodNameList);
        Map<String, Object> collectInfo = this.collectInfo;
        markTime(-5539091341517717113L, 2926697463951122631L);
        return withMethodList.collectInfo(collectInfo).playAgain(playAgain);
    }
}
