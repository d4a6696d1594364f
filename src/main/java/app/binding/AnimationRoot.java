package app.binding;

import android.os.Handler;
import android.os.Looper;

/** The root of an animation XML: the host its binders register their variables with. */
public class AnimationRoot {

    /** The thread and handler the variables are updated on, the variable store and the screen size. */
    public static class AnimationHost {
        public final Thread uiThread = Looper.getMainLooper().getThread();
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final VariableStore variableStore = new VariableStore(this);
        private int screenWidth;
        private int screenHeight;

        public void setScreenSize(int width, int height) {
            screenWidth = width;
            screenHeight = height;
        }

        public int getScreenWidth() {
            return screenWidth;
        }

        public int getScreenHeight() {
            return screenHeight;
        }
    }
}
