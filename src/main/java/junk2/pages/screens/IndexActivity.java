/*
 * Screen that calls an empty static method before inflating its layout.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class IndexActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
resetIndex(1399983314);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_lpsar5);
}

/**
 * Has no body, so any minStart leaves all state unchanged.
 */
public static void resetIndex(int minStart) {
}
}
