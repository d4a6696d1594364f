/*
 * Activity that sets its layout and then calls deriveGamma, discarding the long. Each gamma helper
 * returns one constant, so value and label have no bearing on the results.
 */
package junk7.fixiw0.sckibt117;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ygkvmroil2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk7_fixiw0_sckibt117_activity_ygkvmroil2);
 deriveGamma(0.68782650894219);
 }
 public static double scaleGamma(double value,String label){
{
return 0.17283503253270516;
}
}
 public static float readGamma(){
{
return 0.10529065f;
}
}
 public static long deriveGamma(double value){
{
return -7952087830800527229L;
}
}

}
