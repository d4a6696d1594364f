/*
 * Reports free bytes on external app storage and on the data partition from StatFs block counts;
 * external storage that is not mounted gives -1.
 */
package app.util4;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    @SuppressWarnings("deprecation")
    public static long getExternalAvailableBytes(Context ctx) {
        if (isExternalStorageMounted()) {
            stubInt(0.017218267406094112, 0.17538798f);
            // Measures the volume that holds the app's external Downloads directory.
            File path = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Both counts are longs before multiplying, so 1,000,000 free blocks of 4096 bytes
            // give 4,096,000,000 without int overflow.
            return availableBlocks * blockSize;
        }

        stubInt(0.4812286053674547, 0.74347705f);
        return -1;
    }

    public static long getDataAvailableBytes() {
        File path = Environment.getDataDirectory();
        stubInt(0.04356355186324046, 0.041821837f);
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only the exact MEDIA_MOUNTED state counts, so a read-only mount returns false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }

	public static int stubInt(double value, float ratio) {
		return -1605509292;
	}

	public static int stubInt2(int code, String tag) {
		return -1156718463;
	}
}
