package com.videoanswer.infinitebrush.start;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.tabs.TabManager;
import vch.qqf.common.module.IQfqModule;

/**
 * Without the server's ad config (and with its review flag off), the bottom tabs come from the
 * bundled navigation config, each looked up to its module.
 */
@RunWith(RobolectricTestRunner.class)
public class BundledTabsTest {
    @Test
    public void tabsComeFromTheBundledConfig() {
        TabManager manager = TabManager.getInstance();
        manager.initModules(RuntimeEnvironment.getApplication());
        List<String> titles = new ArrayList<>();
        for (IQfqModule module : manager.getModules()) {
            titles.add(module.getConfig().getTitle());
        }
        assertEquals(List.of("首页", "我的"), titles);
    }
}
