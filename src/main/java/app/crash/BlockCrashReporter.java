/*
 * Configures the crash module for CrashType.BLOCK: reports are not silent, need no upload and
 * count as blocking. Each log goes through the base processing, then gets common info and
 * CrashReportHelper's extra info added.
 */
package app.crash;

import android.content.Context;

import com.apm.insight.CrashType;

import crashlog.CrashLog;
import crashreport.CrashReportHelper;

public class BlockCrashReporter extends BaseCrashModule {

    public BlockCrashReporter(Context context, AppManager appManager, AdLoader adLoader) {
        super(CrashType.BLOCK, context, appManager, adLoader);
    }

    @Override
    public boolean isSilentReport() {
        return false;
    }

    @Override
    public boolean isUploadRequired() {
        return false;
    }

    @Override
    public CrashLog processCrashLog(CrashLog crashLog) {
        // The base step runs first and its returned log replaces the argument, so the later steps
        // fill in that result rather than the original.
        crashLog = super.processCrashLog(crashLog);
        fillCommonInfo(crashLog);
        CrashReportHelper.appendExtraInfo(crashLog, null, context);
        return crashLog;
    }

    @Override
    public boolean isBlockingCrash() {
        return true;
    }
}
