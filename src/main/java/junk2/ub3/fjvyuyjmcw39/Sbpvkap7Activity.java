/*
 * An activity that calls getChunkCount and discards its constant result before setting its one
 * layout. cancelUpload and startUpload have empty bodies, and the other helpers return literals.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sbpvkap7Activity extends Activity {

	/**
	 * The ratio, flags and string are never read, so every call yields the same string.
	 */
	public static String getUploadToken(double ratio, boolean connect, String timeout, boolean debug) {
		return "dsad";
	}
	public static void cancelUpload(boolean connect, float timeout) {
		
	}
	public static int getProgress(long timeout, boolean debug, String connect) {
		return -1846894545;
	}

	public static int getChunkCount(long token, long speed) {
		return -1924701902;
	}

	public static void startUpload(boolean connect, double timeout) {
		
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				getChunkCount(4539935421980590800L, 666998285080861863L);
		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_sbpvkap7);
	}
	

}
