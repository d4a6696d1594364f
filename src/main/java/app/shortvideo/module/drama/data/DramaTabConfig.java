package app.shortvideo.module.drama.data;

import java.util.List;

import app.tellato.core.drama.bean.ClassifyOption;

/** The drama home tabs per source (asset drama_tab_display.json, or the server's custom tabs). */
public class DramaTabConfig {
    public List<ClassifyOption> csjItems;
    public List<ClassifyOption> cdpItems;
    public List<ClassifyOption> ksItems;
    public List<ClassifyOption> customItems;
}
