/*
 * Virtual-call setup screen: a two-column grid of four operations opens a time dialog, a
 * caller-info dialog, a ringtone dialog or an immediate preview, all working on the one shared
 * VirtualData. The time dialog's listener writes the chosen delay into that object. The start
 * button schedules delayedTask on the inherited handler after that delay, and it then opens the
 * preview activity. Dialogs are created lazily and reused. isPending refuses a second start until
 * the scheduled task has run.
 */
package com.app.dialer.module.callshow.virtualcall.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.dialer.main.data.bean.OperationItem;
import app.dialer.main.data.bean.VirtualData;
import app.dialer.callshow.module.feature.virtualcall.adapter.VirtualCallingOperationAdapter;
import app.dialer.callshow.ui.setting.call.dialog.CallBellSettingDialog;
import app.dialer.callshow.ui.setting.call.dialog.CallTimeDialog;
import app.dialer.callshow.ui.setting.call.dialog.CallTipDialog;
import app.dialer.callshow.ui.setting.call.dialog.CallUserInfoDialog;
import app.dialer.callshow.feature.virtualcall.calling.activity.VirtualCallPreviewActivity;
import app.dialer.main.widget.decoration.GridEdgeItemDecoration;

import app.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 虚拟来电设置
 */
public class VirtualCallingFragment extends BaseFragment {
    private RecyclerView operationView;

    /**
     * Parallel to titleIds: index i pairs an icon with its title, so both arrays must keep the
     * same length and order.
     */
    private int[] iconIds = new int[]{R.drawable.pub_call_show_calling_time,
            R.drawable.pub_call_show_calling_user,
            R.drawable.pub_call_show_calling_bell,
            R.drawable.pub_call_show_calling_interface
    };
    private int[] titleIds = new int[]{R.string.pub_call_show_calling_time,
            R.string.pub_call_show_calling_user,
            R.string.pub_call_show_calling_bell,
            R.string.pub_call_show_calling_interface
    };

    private List<OperationItem> operations;
    /**
     * One instance is passed to every dialog and to the preview, so settings from each operation
     * accumulate here.
     */
    private VirtualData virtualData = new VirtualData();
    private CallTimeDialog timeDialog;
    private CallUserInfoDialog userInfoDialog;
    private CallBellSettingDialog bellDialog;
    /**
     * True from the moment a call is scheduled until delayedTask runs.
     */
    private boolean isPending = false;
    private TextView startView;
    private CallTipDialog tipDialog;

    public VirtualCallingFragment() {
    }

    public static VirtualCallingFragment newInstance() {
        final Bundle args = new Bundle();
        final VirtualCallingFragment fragment = new VirtualCallingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setClickListeners();
        initOperations();
    }

    private void initOperations() {
        if (operations == null) {
            operations = new ArrayList<>();
        }
        // The list is cleared before refilling, so a recreated view shows each operation once.
        operations.clear();
        for (int i = 0; i < iconIds.length; i++) {
            // Items are numbered i + 1, giving 1 to 4; the selection switch below handles exactly
            // those four values.
            final OperationItem item = new OperationItem(iconIds[i], getResources().getString(titleIds[i]), i + 1);
            operations.add(item);
        }
        operationView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        operationView.addItemDecoration(new GridEdgeItemDecoration(SizeUtils.dp2px(10), 2,false));
        operationView.setAdapter(new VirtualCallingOperationAdapter(operations, new VirtualCallingOperationAdapter.OperationSelectListener() {
            @Override
            public void onOperationSelected(int position) {
                switch (position) {
                    case 1:
                        showTimeDialog();
                        break;
                    case 2:
                        showUserInfo();
                        break;
                    case 3:
                        showBellDialog();
                        break;
                    case 4:
                        // The preview opened here passes true, while the scheduled launch in
                        // delayedTask passes false.
                        VirtualCallPreviewActivity.start(getContext(),true,virtualData);
                        break;
                }
            }
        }));
    }

    private void bindViews() {
        operationView = findViewById(R.id.rv_operation);
        startView = findViewById(R.id.tv_start);
    }

    private void showTimeDialog() {
        if (timeDialog == null) {
            // The listener is attached once at creation and copies each chosen delay into
            // virtualData.
            timeDialog = new CallTimeDialog();
            timeDialog.setListener(new CallTimeDialog.TimeSelectListener() {
                @Override
                public void onTimeSelected(long delayTime) {
                    virtualData.setDelaySeconds(delayTime);
                }
            });
        }
        // Showing only while this fragment is attached, the dialog is not already added and the
        // child manager is alive avoids the IllegalStateException that adding a fragment twice or
        // after destruction would raise.
        if (isAdded() && !timeDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            timeDialog.showWithTime(getChildFragmentManager(), "setCallingTime", virtualData.getDelaySeconds());
        }
    }

    private void showUserInfo() {
        if (userInfoDialog == null) {
            userInfoDialog = new CallUserInfoDialog();
        }
        if (isAdded() && !userInfoDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            userInfoDialog.showWithUserInfo(getChildFragmentManager(), "callingUserInfo", virtualData);
        }
    }

    private void showBellDialog() {
        if (bellDialog == null) {
            bellDialog = new CallBellSettingDialog();
        }
        if (isAdded() && !bellDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            bellDialog.showWithSetting(getChildFragmentManager(), "callingBellInfo", virtualData);
        }
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(startView, () -> {
            startCall();
        });
    }

    private void startCall() {
        // A second tap while a call is scheduled only shows a toast and schedules nothing.
        if (isPending) {
            ToastUtils.showShort("请勿重复添加任务");
            return;
        }
        if (virtualData == null) {
            return;
        }
        // The tip dialog appears only for a positive delay. Example: 5 seconds shows the tip and
        // posts the task for 5000 ms, while 0 shows no tip and posts it with no delay.
        if (virtualData.getDelaySeconds() > 0) {
            showTipDialog();
        }
        // Set before posting, so any tap during the delay is refused; delayedTask clears it.
        isPending = true;
        // Seconds are converted to milliseconds for postDelayed.
        handler.postDelayed(delayedTask, virtualData.getDelaySeconds() * 1000);
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new CallTipDialog();
        }
        if (isAdded() && !tipDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            tipDialog.show(getChildFragmentManager(), "callingTip");
        }
    }

    /**
     * Runs on the handler once the delay ends. It clears isPending first so another call can be
     * scheduled, then opens the preview with the current virtualData.
     */
    private Runnable delayedTask = new Runnable() {
        @Override
        public void run() {
            isPending = false;
            VirtualCallPreviewActivity.start(getContext(),false,virtualData);
        }
    };

}
