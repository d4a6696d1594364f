package app.ads2;

import android.util.Log;

/**
 * The default ResultListener of Registry2: it logs each ad outcome.
 */
public class QuizLoader implements ResultListener {
    @Override
    public void onResult(AdResult result) {
        Log.d("QuizLoader", "ad result: " + result.isSuccess() + " " + result.getMessage());
    }
}
