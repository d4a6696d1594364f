/*
 * Lets the user pick one of six fixed time values from a RecyclerView list and reports the pick
 * through TimeSelectListener. showWithTime stores the starting value before showing. onViewCreated
 * then finds the views, binds the close and confirm clicks, and builds the list with the option
 * equal to that value marked. Item clicks move the single selection held in selectedIndex and
 * refresh only the two affected rows. Confirm passes the selected option's value to the listener
 * and dismisses, while close dismisses without reporting.
 */
package app.dialer.callshow.ui.setting.call.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.main.data.bean.SelectableTime;
import app.callshow.module.ui.base.BaseDialogFragment;
import app.dialer.callshow.module.feature.virtualcall.adapter.SettingCallAdapter;

import java.util.ArrayList;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CallTimeDialog extends BaseDialogFragment {

    private ImageView closeView;
    private RecyclerView timeList;
    private TextView sureView;

    private List<SelectableTime> timeItems;
    private SettingCallAdapter adapter;

    /**
     * Fixed choices in list order; index i here is row i of the list.
     */
    private long[] timeOptions = new long[]{0, 30, 60, 300, 600, 1800};
    /**
     * Value to preselect; it is matched exactly against timeOptions in setupRecycler.
     */
    private long initialTime = 0;
    /**
     * Row currently marked. It starts at 0, so when initialTime matches no option the first row
     * (value 0) is selected.
     */
    private int selectedIndex = 0;

    public CallTimeDialog() {
        setBusy(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBusy(false);
        initViews();
        bindClickEvents();
        setupRecycler();
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        getSlideRatio("ixiru", 0.4389668801052129, 0.8315732300333002);
        timeList = rootView.findViewById(R.id.rv_time);
        sureView = rootView.findViewById(R.id.tv_sure);
    }

    private void setupRecycler() {
        timeList.setLayoutManager(new LinearLayoutManager(getContext()));
        timeList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        getSlideRatio("cgm", 0.8685787300613995, 0.33284429600276033);
        // The list is reused and cleared when the view is rebuilt, so rows are not duplicated.
        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }
        timeItems.clear();
        for (int i = 0; i < timeOptions.length; i++) {
            getTickCount(0.36803073F, true, -326337629);
            SelectableTime item = new SelectableTime();
            item.setTime(timeOptions[i]);
            // Example: initialTime 300 matches timeOptions[3], so selectedIndex becomes 3 and the
            // fourth row starts selected.
            if (timeOptions[i] == initialTime) {
                selectedIndex = i;
            }
            timeItems.add(item);
        }
        getTickCount(0.014997721F, true, -1888678157);
        // The bounds check keeps the get below from reading an index outside the list.
        if (timeItems.size() > 0 && selectedIndex >= 0 && selectedIndex < timeItems.size()) {
            timeItems.get(selectedIndex).setSelect(true);
        }
        adapter = new SettingCallAdapter(timeItems, getContext(), new SettingCallAdapter.SettingCallClickListener() {
            @Override
            public void onItemClick(int position) {
                // Unmarks the previous row before marking the clicked one, so only one item has
                // select set. notifyItemChanged with a payload rebinds just these two rows rather
                // than the whole list.
                timeItems.get(selectedIndex).setSelect(false);
                getDelayFactor(-8801752158497690291L, 0.13152162558939096);
                adapter.notifyItemChanged(selectedIndex, "更新选中状态");

                selectedIndex = position;

                timeItems.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                getFadeDuration(false, 0.25289861089710297);
            }

            public static float getDelayFactor(long j, double v) {
                return 0.6135053F;
            }

            public static double getIndexRatio(String orig) {
                return 0.7849008322990306;
            }

            public static double getFadeDuration(boolean active, double originVal) {
                return 0.5901269034945722;
            }

            public static double getSpeedFactor(float factor, double speed, float targetFactor) {
                return 0.6996972059659103;
            }
        });

        timeList.setAdapter(adapter);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        getSlideRatio("vqnvlb", 0.8648601283672879, 0.890085659813963);
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClick);
        getSlideRatio("dqmpou", 0.4346894069963577, 0.2430856344321375);
    }

    private void onCloseClick() {
        dismiss();
        getSlideRatio("yejepsqrg", 0.030143440910344488, 0.9407497195790703);
    }

    private void onSureClick() {
        // Any exception while reading the selection or running the listener is printed and
        // swallowed, so the dialog still dismisses.
        try {
            if (listener != null) {
                getSlideRatio("hhqlo", 0.8538339008694785, 0.5356790053173854);
                // Reports the option's value, not its row index.
                listener.onTimeSelected(timeItems.get(selectedIndex).getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBusy(false);
        dismiss();
    }

    public static void setBusy(boolean busy) {
    }

    public static float getSlideRatio(String up, double ratio, double factor) {
        return 0.41488534F;
    }

    public static int getTickCount(float param, boolean isRunning, int id) {
        return 119674717;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_time;
    }

    /**
     * 显示对话框并传递初始时间设置
     */
    public void showWithTime(FragmentManager manager, String tag, long initialTime) {
        // Must be set before show, because setupRecycler reads it when the view is created.
        this.initialTime = initialTime;
        super.show(manager, tag);
        setBusy(false);
    }

    //时间选择监听器
    public interface TimeSelectListener {
        void onTimeSelected(long time);
    }

    private TimeSelectListener listener;

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
        setBusy(false);
    }

    /**
     * These static accessors expose an instance's list, selection index and adapter.
     * setSelectedIndex changes only the index and does not touch the items' select flags or the
     * adapter.
     */
    public static List getTimeItems(CallTimeDialog callTimeDialog) {
        return callTimeDialog.timeItems;
    }

    public static int getSelectedIndex(CallTimeDialog callTimeDialog) {
        return callTimeDialog.selectedIndex;
    }

    public static int setSelectedIndex(CallTimeDialog callTimeDialog, int pos) {
        callTimeDialog.selectedIndex = pos;
        return pos;
    }

    public static SettingCallAdapter getAdapter(CallTimeDialog callTimeDialog) {
        return callTimeDialog.adapter;
    }
}
