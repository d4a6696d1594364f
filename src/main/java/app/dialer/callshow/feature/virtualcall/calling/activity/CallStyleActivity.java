/*
 * Lets the user pick one of four incoming-call styles from a two-column grid and returns the
 * chosen one to the caller. The intent supplies a 1-based style id, which decides both the item
 * marked selected and the position handed to the adapter. Tapping save scans the list for the
 * first selected item and returns it under result code 3001. Tapping back closes without a result.
 */
package app.dialer.callshow.feature.virtualcall.calling.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.dialer.main.data.bean.CallingStyle;
import app.dialer.callshow.module.feature.virtualcall.adapter.StyleAdapter;
import app.dialer.main.widget.decoration.GridEdgeItemDecoration;

import app.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电样式
 */
public class CallStyleActivity extends BaseActivity2 {
    private TextView saveButton;
    private ImageView backButton;
    private List<CallingStyle> styles;
    private StyleAdapter styleAdapter;

    /**
     * The position is 0-based and the style id is 1-based; init derives the position from the id.
     */
    private int callStylePosition = 0;
    private int callingStyleId = 1;

    private void init() {
        // 获取来电样式id
        if(getIntent() != null) {
            callStylePosition = getIntent().getIntExtra("callStylePosition",0);
            callingStyleId = getIntent().getIntExtra("callingStyleId",1);
        }

        styles = new ArrayList<>();
        int[] ids = new int[]{ R.drawable.pub_call_show_style_01, R.drawable.pub_call_show_style_02,
                R.drawable.pub_call_show_style_03, R.drawable.pub_call_show_style_04};
        // Style ids run from 1 to 4 and map to ids[id - 1]. For example, callingStyleId 3 marks
        // the third item selected and sets callStylePosition to 2, overriding any passed position.
        // An id outside 1..4 selects nothing and keeps the passed position.
        for (int i = 0; i < 4; i++) {
            if(callingStyleId == (i + 1)) {
                callStylePosition = i;
                styles.add(new CallingStyle(i + 1,"来电样式" + (i + 1), ids[i], true));
            } else {
                styles.add(new CallingStyle(i + 1,"来电样式" + (i + 1), ids[i], false));
            }
        }

        RecyclerView contentView = findViewById(R.id.rv_content);
        contentView.setLayoutManager(new GridLayoutManager(this, 2));
        // The 14dp spacing is laid out over 2 columns, matching the span count of the layout
        // manager.
        contentView.addItemDecoration(new GridEdgeItemDecoration(SizeUtils.dp2px(14), 2, false));
        styleAdapter = new StyleAdapter(styles, this,callStylePosition);
        contentView.setAdapter(styleAdapter);
    }

    private void saveSelection() {
        // Guards against a save tap that arrives before init has built the list.
        if(styles == null) {
            return;
        }

        // Selection is read from the objects at tap time, so it reflects any change made to them
        // after init. If none is selected, nothing is returned and the screen stays open.
        for(CallingStyle s : styles) {
            s.toString();
            if(s.isSelect()) {
                Intent intent = new Intent();
                intent.putExtra("callingStyleBean", s);
                setResult(3001, intent);
                finish();
                return;
            }
        }
    }

    private void cancel2() {
        finish();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        saveButton = findViewById(R.id.tv_save);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> cancel2());
        QfqFunctionUtil.setClickEvent(saveButton, () -> saveSelection());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bindViews();
        // Listeners are bound before init, which works because saveSelection checks for a null
        // list.
        bindListeners();
        init();
    }
}
