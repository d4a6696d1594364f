/*
 * Launches through Host and dismisses the privacy dialog when its confirm button is shown, then
 * prints what ends up on top. The tab titles come from Names.tabModules, and save draws the
 * screenshot under the class's native graphics mode, so the PNG holds rendered pixels.
 */
package com.videoanswer.infinitebrush;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.videoanswer.infinitebrush.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.videoanswer.infinitebrush.start.Names;
import vch.qqf.common.module.IQfqModule;

/**
 * The start command (README "Start"): launches the app as the manifest declares it, agrees to the
 * privacy dialog, then prints the activity on top, its visible texts and tab titles, and saves a
 * screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host host = new Host();
        Activity top = host.launch();
        System.out.println("started: " + host.activities());
        View ok = top == null ? null : top.findViewById(R.id.tv_positive);
        if (ok != null && ok.isShown()) {
            System.out.println("privacy: " + Host.visibleTexts(top.getWindow().getDecorView()));
            host.click(ok);
            // The click can close the dialog or start another activity, so the top activity is
            // read again instead of keeping the old reference.
            top = host.top();
        }
        System.out.println("top: " + (top == null ? null : top.getClass().getName()));
        if (top == null) {
            return;
        }
        View decor = top.getWindow().getDecorView();
        System.out.println("texts: " + Host.visibleTexts(decor));
        List<String> tabs = new ArrayList<>();
        List<?> modules = Names.tabModules();
        if (modules != null) {
            for (Object o : modules) {
                IQfqModule module = (IQfqModule) o;
                // A module without config adds a null entry, so the printed list keeps one entry
                // per module.
                tabs.add(module.getConfig() == null ? null : module.getConfig().getTitle());
            }
        }
        System.out.println("tabs: " + tabs);
        File png = new File("target/start.png");
        save(decor, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Measures and lays out the decor at a fixed 1080 by 1920 before drawing, because draw uses
     * the sizes set by layout and the bitmap is created at exactly that size.
     */
    static void save(View decor, File file) throws Exception {
        int w = 1080;
        int h = 1920;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates the target directory when it is missing. PNG is lossless, so the quality of 100
        // below does not change the output.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
