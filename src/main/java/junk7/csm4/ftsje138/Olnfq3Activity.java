/*
 * Activity that, once its layout is set, passes literal arguments to deriveTotal and ignores the
 * long result.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Olnfq3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk7_csm4_ftsje138_activity_olnfq3);
 deriveTotal(-1970790312,true,"tbnvpriwma",0.5895913627211141);
    }


 /**
  * Returns one fixed long whatever the four arguments are, and label is never read.
  */
 public static long deriveTotal(int count,boolean flag,String label,double ratio){
{
return 4763847840879027474L;
}
}

}
