/*
 * Logs ad impression and click events to a local SQLite table and then runs configurable risk
 * checks against those logs. A shared single-thread executor does every insert and the check that
 * follows it in submission order, so each check counts the row just written. Limits come from the
 * risk indicator in the SDK config model; when one is crossed, a notice goes through the mediation
 * config, or for repeated clicks on one key a warning activity is launched. initDatabase must be
 * called before any record, query or count method, since all of them use the database it opens.
 */
package stats2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfig3;
import app.risk.RiskWarningActivity;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.device.AdSdkManager;

import codec.StringDecoder;

import app.ads3.AdManager2;

import net.rentarex.UrlFilter;

public class BaseCrashModule {

    /**
     * Stays null until initDatabase runs; in the methods that catch exceptions, a query or insert
     * on it before then fails into their catch blocks.
     */
    private SQLiteDatabase database;
    /**
     * One worker thread, so inserts and risk checks never overlap and run in the order they were
     * queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Risk check types
    public static final int TYPE_CHECK_DISPLAY_LIMIT = 0;
    /**
     * These two values are also the eventCode that saveRecord stores, so checkRiskLimits can pick
     * which checks apply from the stored event type.
     */
    public static final int TYPE_CHECK_CLICK_RISK = 1;

    /**
     * Query strings for the count helpers below; each is run through rawQuery with positional
     * string arguments supplied by its caller.
     */
    private static final String dayCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String keyCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String ecpmCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String timeWindowSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String multiClickSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String countSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String rangeCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String keyDayCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Notice titles passed to showNotice, one per risk check that can fire.
     */
    public static final String displayLimitTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ecpmTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String timeWindowTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String multiClickTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ctrTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    public BaseCrashModule() {

    }

    /**
     * Eagerly created shared instance; the public constructor still allows separate instances, and
     * each one has its own database and executor.
     */
    private static final BaseCrashModule instance = new BaseCrashModule();

    public static BaseCrashModule getInstance() {
        return instance;
    }

    public void initDatabase(Context context) {
        database = new AppManager(context).getWritableDatabase();
    }

    public void recordImpression(String adKey,int fromType,String abKey,String adspaceId) {
        saveRecord( 0,  adKey, fromType,abKey,adspaceId);
    }

    /**
     * Note that fromType lands in checkDailyLimit's eventCode parameter and the argument order is
     * swapped, so timeRate becomes timeInterval and countLimit becomes count.
     */
    public void checkDailyLimitAsync(String adKey, int fromType,int countLimit,int timeRate) {
        executor.execute(() -> checkDailyLimit(adKey,fromType,timeRate,countLimit));
    }

    /**
     * Builds a JSON payload and sends it through the API client. A failing put is swallowed, so
     * the report still goes out with whatever fields were set before the failure.
     */
    public void reportEvent(int type,String adKey,int fromType,String abKey,String adspaceId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adspaceId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adKey);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),type);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),fromType);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),abKey);
        }catch (Exception e){}

        UrlFilter.getApiClient().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),jsonObject);
    }

    public void recordClick(String adKey, int fromType,String abKey) {
        saveRecord(1, adKey,fromType,null,abKey);
    }

    /**
     * An empty adKey is reported rather than stored. A set MMKV flag launches the warning screen
     * and drops the record. Everything else is inserted on the executor.
     */
    private void saveRecord(int eventCode, String adKey, int fromType,String abKey,String adspaceId) {
        if(TextUtils.isEmpty(adKey)){
            reportEvent(eventCode,adKey,fromType,abKey,StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if(MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}),false)){
            RiskWarningActivity.launchScene7(AdSdkManager.getInstance().getContext());
            return;
        }
        // The insert and the risk check share one task, so the counts in checkRiskLimits include
        // this row. Any exception, including one from an uninitialised database, is reported with
        // its message appended.
        executor.execute(() -> {
            try {
                ContentValues values = new ContentValues();
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromType);
                // An empty abKey leaves the column unset instead of storing an empty string.
                if(!TextUtils.isEmpty(abKey))
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), abKey);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adspaceId);

                database.insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                // Records with fromType 3 are stored but never trigger risk checks.
                if(fromType!=3)
                    checkRiskLimits(database, eventCode,adKey);
            } catch (Exception e) {
                reportEvent(eventCode,adKey,fromType,abKey,StringDecoder.decode(new byte[]{}, new byte[]{})+e.getMessage());
            }
        });
    }

    /**
     * Returns local midnight and 23:59:59.999 of the current day as millisecond strings, ready to
     * use as query bind arguments. On an ordinary day the end is 86,399,999 ms after the start.
     */
    private String[] getTodayTimeRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());

        // 设置当前时间
        calendar.setTimeInMillis(System.currentTimeMillis());

        // 设置为 00:00:00.000
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startMillis = String.valueOf(calendar.getTimeInMillis());

        // 设置为 23:59:59.999
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endMillis = String.valueOf(calendar.getTimeInMillis());

        return new String[] { startMillis, endMillis };
    }

    /**
     * Returns null when either the config model or its template is missing; callers treat null as
     * "no checks configured".
     */
    private AdConfig2.RiskIndicator getRiskIndicator(){
        AdConfig3.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        if (configModel != null) {
            AdConfig2 data = configModel.getTemplate();
            if (data != null) {
                AdConfig2.RiskIndicator riskIndicator = data.getRiskIndicator();
                return riskIndicator;
            }

        }
        return null;
    }

    /**
     * Checks run in a fixed order and the first one that fires returns, so at most one notice is
     * shown per record. The daily display limit applies to every event code, ECPM applies only to
     * code 0, and the click checks apply only to code 1.
     */
    private void checkRiskLimits(SQLiteDatabase db, int eventCode,String adKey) {
        AdConfig2.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null) return;

        String[] times = getTodayTimeRange();
        boolean isShowExitNow = riskIndicator.isShowExitNow();
        // ==== 每日展示次数限制 ====
        long dayDisplayCount = countToday(db, times[0], times[1]);
        int displayCountLimit = riskIndicator.getDisplayCount();
        // A limit of zero or less disables this check.
        if (displayCountLimit > 0 && dayDisplayCount >= displayCountLimit) {
            String message = String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    dayDisplayCount, displayCountLimit, MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}))+1,riskIndicator.getLimit());
            showNotice(isShowExitNow,displayLimitTitle,message);
            return;
        }

        // ==== ECPM 限制 ====
        if (eventCode == TYPE_CHECK_DISPLAY_LIMIT) {
            int ecpmRateLimit = riskIndicator.getEcpmDuration();
            int ecpm = riskIndicator.getEcpm();
            int ecpmAdCount = riskIndicator.getEcpmCount();
            // All three settings must be positive, otherwise the ECPM check is skipped.
            if(ecpmRateLimit>0&&ecpm>0&&ecpmAdCount>0){
                long count = countRecentEcpm(db, ecpmRateLimit, ecpm);
                if (count >= ecpmAdCount) {
                    String message = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            count, ecpmAdCount);
                    showNotice(isShowExitNow,ecpmTitle,message);
                    return;
                }
            }

        }

        // ==== 时间窗口高频点击限制 ====
        if (eventCode == TYPE_CHECK_CLICK_RISK) {
            int multiAdCount = riskIndicator.getMultiAdCount();
            int multiClickCount = riskIndicator.getMultiClickCount();
            if(multiAdCount>0&&multiClickCount>0){
                long multiClickCounts = countMultiClicks(db, multiAdCount, multiClickCount);
                // countMultiClicks receives multiAdCount as its query argument and multiClickCount
                // as the per-row threshold, and the number of rows reaching that threshold is
                // compared against multiAdCount again.
                if (multiClickCounts >= multiAdCount) {
                    String message = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            multiClickCounts, multiClickCount, multiAdCount);
                    showNotice(isShowExitNow,multiClickTitle,message);
                    return;
                }

            }

            int ctrAd = riskIndicator.getCtrDisplayCount();
            int ctr = riskIndicator.getCtr();
            if(ctrAd>0&&ctr>0){
                // Requiring dayDisplayCount >= ctrAd, where ctrAd > 0, also keeps the division
                // below away from zero.
                if (dayDisplayCount >= ctrAd) {
                    int dayClickRate = countEvents(db, times[0], times[1]);
                    // The percentage is truncated by the int cast. For example, 3 clicks over 50
                    // displays gives 3/50*100 = 6.0, so 6, and a ctr setting of 6 would fire.
                    int percentages = (int)(1.0f*dayClickRate/dayDisplayCount*100);
                    if (percentages >= ctr) {
                        String message = String.format(Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                dayClickRate, dayDisplayCount, percentages, ctr);
                        showNotice(isShowExitNow,ctrTitle,message);
                        return;
                    }
                }
            }

            int clickHighRiskFrequencyCount = riskIndicator.getClickManyTimesInterval();
            if(clickHighRiskFrequencyCount>0){
                int keyCount = countByKey(db, adKey);
                // Fires each time the key's count is an exact multiple of the interval. For
                // example, with an interval of 5, counts 5, 10 and 15 launch the warning, while 11
                // does not.
                if(keyCount%clickHighRiskFrequencyCount==0){
                    RiskWarningActivity.launchScene10(AdSdkManager.getInstance().getContext());
                    return;
                }
            }
        }

    }

    /**
     * Reads the first column of the first row; no row, or any query error, yields 0.
     */
    private int countEvents(SQLiteDatabase db, String startDayMillis, String endDayMillis) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(keyDayCountSql, new String[]{startDayMillis, endDayMillis})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {}
        return count;
    }

    private int countByKey(SQLiteDatabase db, String key) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(keyCountSql, new String[]{key})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {}
        return count;
    }
    private long countRecentEcpm(SQLiteDatabase db, long timeRateLimit,int ecpm) {
        // The cutoff is timeRateLimit minutes before now despite the variable name. For example,
        // 10 gives now minus 600,000 ms.
        long fiveMinutesAgo = System.currentTimeMillis() - timeRateLimit * 60L * 1000L;
        int count = 0;
        try (Cursor cursor = db.rawQuery(ecpmCountSql, new String[]{String.valueOf(ecpm), String.valueOf(fiveMinutesAgo)})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {}

        return count;
    }

    /**
     * Runs on the executor queued by checkDailyLimitAsync. It passes the key, code and interval
     * straight into the time-window query and shows a notice when the returned count reaches the
     * limit. Query failures are silently ignored.
     */
    private void checkDailyLimit(String adKey, int eventCode, int timeInterval, int count) {
        AdConfig2.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null) return;
        try (Cursor cursor = database.rawQuery(timeWindowSql, new String[]{adKey, String.valueOf(eventCode), String.valueOf(timeInterval)})) {
            if (cursor.moveToNext()) {
                int dayClickCount = cursor.getInt(0);
                if (dayClickCount >= count) {
                    String message = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adKey,eventCode,timeInterval,count);
                    showNotice(riskIndicator.isShowExitNow(),timeWindowTitle,message);
                }
            }
        } catch (Exception ignore) {}
    }

    // Counts the result rows whose count reaches nThreshold
    private long countMultiClicks(SQLiteDatabase db, long timeThreshold, long nThreshold) {
        // Unlike the single-value helpers, this one walks every result row, reading each row's
        // first column.
        long isOverCount = 0;
        try (Cursor cursor = db.rawQuery(multiClickSql, new String[]{String.valueOf(timeThreshold)})) {
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if(count>=nThreshold){
                    isOverCount++;
                }
            }
        } catch (Exception ignore) {}
        return isOverCount;
    }

    /**
     * Counts are read as int and widened to long on return; errors leave the result at 0.
     */
    private long countToday(SQLiteDatabase db, String startMillis, String endMillis) {
        int sum = 0;
        try (Cursor cursor = db.rawQuery(dayCountSql,
                new String[]{startMillis, endMillis})) {
            if (cursor.moveToNext()) {
                sum = cursor.getInt(0);
            }
        } catch (Exception e) {}
        return sum;
    }

    /**
     * Public counterpart of the range counters, using its own query against the shared database;
     * an uninitialised database simply yields 0.
     */
    public long countRows(String startMillis, String endMillis) {
        int sum = 0;
        try (Cursor cursor = database.rawQuery(countSql,
                new String[]{startMillis, endMillis})) {
            if (cursor.moveToNext()) {
                sum = cursor.getInt(0);
            }
        } catch (Exception e) {

        }
        return sum;
    }

    public long countEntries(String startMillis, String endMillis) {
        int sum = 0;
        try (Cursor cursor = database.rawQuery(rangeCountSql,
                new String[]{startMillis, endMillis})) {
            if (cursor.moveToNext()) {
                sum = cursor.getInt(0);
            }
        } catch (Exception e) {}
        return sum;
    }
    /**
     * isShowExitNow comes from the risk indicator and is passed through unchanged to the mediation
     * config's notice.
     */
    private void showNotice(boolean isShowExitNow, String title, String content) {
        AdManager2.getMediationConfig().showNotice(isShowExitNow,title,content);
    }
}
