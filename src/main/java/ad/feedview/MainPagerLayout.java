/*
 * Hosts the page container and the bottom tab bar inflated from qfq_pager, and hands the bar's
 * selection, listener and module lookups on to BottomTabView. init loads the modules through the
 * TabManager singleton and passes them to the bar.
 */
package ad.feedview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.videoanswer.infinitebrush.R;

import app.tabs.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class MainPagerLayout extends RelativeLayout {

    private final TabManager moduleManager;
    private final BottomTabView bottomTabView;

    public MainPagerLayout(Context context) {
        this(context, null);
    }

    public MainPagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainPagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MainPagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        moduleManager = TabManager.getInstance();
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public BottomTabView getBottomTabView() {
        return this.bottomTabView;
    }

    public int getCurPageIndex() {
        return this.bottomTabView.getCurPageIndex();
    }

    public BottomTabView.OnTabSelectedListener getOnTabSelectedListener() {
        return this.bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return this.bottomTabView.getTabSize();
    }

    public void setCurPage(int position) {
        this.bottomTabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(BottomTabView.OnTabSelectedListener onTabSelectedListener) {
        this.bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Despite the parameter name, looks the module up by name and returns the position setData
     * stored in tmpPos, or -1 when no module matches.
     */
    public int getTabPosition(String url) {
        IQfqModule module = this.bottomTabView.getModuleByName(url);
        if (module != null && module.getConfig() != null) {
            return module.getConfig().getTmpPos();
        }
        return -1;
    }

    public IQfqModule getModule(int index) {
        return this.bottomTabView.getModule(index);
    }

    public IQfqModule getModuleByName(String name) {
        return this.bottomTabView.getModuleByName(name);
    }

    /**
     * Suffix match on each module's url, and the first match wins: a tab whose url is pages/home
     * matches home or /home. An empty query returns -1.
     */
    public int findTabIndexByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int tabSize = this.getPageSize();
        for (int i = 0; i < tabSize; i++) {
            IQfqModule qfqModule = this.getModule(i);
            QfqModuleConfig moduleConfig = qfqModule.getConfig();
            if (!TextUtils.isEmpty(moduleConfig.getUrl()) && moduleConfig.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With one module or none, the bar is hidden and the container's padding is cleared so pages
     * fill the space; setData still runs and returns early on a null or empty list.
     */
    public void init(Context context) {
        moduleManager.initModules(context);
        List<IQfqModule> moduleList = moduleManager.getModules();
        if (moduleList == null || moduleList.size() <= 1) {
            bottomTabView.setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        bottomTabView.setData(moduleManager.getModules());
    }

}
