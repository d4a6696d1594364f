/*
 * Sets up a simulated incoming call: the user picks a delay, a call style, a caller name and
 * number, and vibration and bell switches, then starts the simulation. Delay and style come back
 * from StartTimeActivity and CallStyleActivity through onActivityResult; name and number come from
 * CallPersonDialog through onInputConfirm. Starting queues one Runnable in pendingTasks and posts
 * it on the main looper after contentSeconds. When it runs it reads the current form values,
 * launches CallDetailActivity with them and empties the queue, which allows the next start.
 * findViews must run before anything reads the widgets, so onCreateView calls it first.
 */
package app.dialer.callshow.module.feature.virtualcall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.dialer.main.data.bean.BellItem;
import com.app.dialer.module.callshow.virtualcall.fragment.RingtoneSelectFragment;
import app.dialer.main.data.bean.CallingStyle;
import app.dialer.callshow.ui.setting.call.dialog.CallPersonDialog;
import app.dialer.callshow.feature.virtualcall.calling.activity.CallStyleActivity;
import app.dialer.callshow.feature.virtualcall.calling.activity.CallDetailActivity;
import app.dialer.callshow.feature.virtualcall.calling.activity.StartTimeActivity;

import app.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallFragment extends BaseFragment implements CallPersonDialog.InputListener {
    private LinearLayout startTimeLayout;
    private LinearLayout styleLayout;
    private LinearLayout personLayout;
    private LinearLayout numberLayout;
    private LinearLayout vibrationLayout;
    private LinearLayout bellLayout;

    private TextView startTimeText;
    private TextView styleText;
    private TextView personText;
    private TextView numberText;

    private CheckBox vibrationCheck;
    private CheckBox bellCheck;

    private TextView beginSimulateText;

    /**
     * Holds at most one task: startSimulation refuses a second while it is non-empty, and the task
     * clears it after launching the call screen.
     */
    private List<Runnable> pendingTasks;  //当前待执行的任务

    /**
     * Index last chosen in StartTimeActivity, sent back to it so it can show the current choice.
     */
    private int startTimePosition = 0;
    /**
     * Delay in seconds before the call screen opens, also shown in startTimeText; defaults to 5.
     */
    private int contentSeconds = 5;

    /**
     * Null until a style is returned; until then id 1 and drawable pub_call_show_style_01 are used
     * as fallbacks.
     */
    private CallingStyle selectedStyle;//选中的样式
    private CallPersonDialog personDialog;

    private int alarmState = 0;

    public VirtualCallFragment() {
        // Required empty public constructor
    }


    public static VirtualCallFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCallFragment fragment = new VirtualCallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: updateSecondsText reads startTimeText, which findViews assigns.
        findViews();
        bindListeners();
        updateSecondsText();
    }

    private void findViews() {
        startTimeLayout = (LinearLayout) findViewById(R.id.ll_start_time);
        styleLayout = (LinearLayout) findViewById(R.id.ll_style);
        personLayout = (LinearLayout) findViewById(R.id.ll_person);
        numberLayout = (LinearLayout) findViewById(R.id.ll_number);
        vibrationLayout = (LinearLayout) findViewById(R.id.ll_vibration);
        bellLayout = (LinearLayout) findViewById(R.id.ll_bell);

        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        styleText = (TextView) findViewById(R.id.tv_style);
        personText = (TextView) findViewById(R.id.tv_person);
        numberText = (TextView) findViewById(R.id.tv_number);

        vibrationCheck = (CheckBox) findViewById(R.id.cb_vibration);
        bellCheck = (CheckBox) findViewById(R.id.cb_bell);

        beginSimulateText = (TextView) findViewById(R.id.tv_begin_to_simulate);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> {
            openStartTimeSelector();
        });
        QfqFunctionUtil.setClickEvent(styleLayout, () -> {
            openStyleSelector();
        });
        QfqFunctionUtil.setClickEvent(personLayout, () -> {
            onPersonClick();
        });
        QfqFunctionUtil.setClickEvent(numberLayout, () -> {
            onNumberClick();
        });
        QfqFunctionUtil.setClickEvent(beginSimulateText, () -> {
            startSimulation();
        });

    }

    /**
     * 点击“开始拟声”
     */
    private void startSimulation() {

        // Created lazily, so the static getPendingTasks accessor returns null before the first
        // start.
        if(pendingTasks == null){
            pendingTasks = new ArrayList<>();
        }
        if(pendingTasks.size() > 0){
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        // Values are read when the task runs, not when it is queued, so edits made during the
        // delay still apply.
        Runnable runnable = () -> {
            Intent intent = new Intent(getContext(), CallDetailActivity.class);
            // Falls back to a default alarm bell and stores it in the static
            // RingtoneSelectFragment.selectedBell, so later reads of that field see this default
            // too.
            if (RingtoneSelectFragment.selectedBell == null) {
                RingtoneSelectFragment.selectedBell = new BellItem("pub_call_show_beep_beep_beep_alarm",
                        R.raw.pub_call_show_beep_beep_beep_alarm);
            }
            intent.putExtra("bellResId", RingtoneSelectFragment.selectedBell.getResId());
            intent.putExtra("name", personText.getText().toString().trim());
            intent.putExtra("number", numberText.getText().toString().trim());
            intent.putExtra("styleBgId", selectedStyle == null ? R.drawable.pub_call_show_style_01 : selectedStyle.getResourceId());
            intent.putExtra("isOpenBell", bellCheck.isChecked());
            intent.putExtra("isOpenVibration", vibrationCheck.isChecked());

            startActivity(intent);

            // Clearing here is what lets the next startSimulation call proceed.
            if(pendingTasks != null) {
                pendingTasks.clear();
            }
        };

        pendingTasks.add(runnable); //将当前待执行的任务放入集合
        // The delay is read now, so changing it after starting does not move this task.
        scheduleTask(contentSeconds);
    }

    /**
     * 显示添加弹窗
     *
     * @param type //添加类型 1，添加姓名 2，添加号码
     */
    private void showPersonDialog(int type) {
        // A new dialog is made for each click, with this fragment as its listener so the result
        // arrives in onInputConfirm.
        CallPersonDialog personDialog = new CallPersonDialog();
        personDialog.setListener(this);
        String content = null;
        // Prefills the dialog with the current text; any type other than 1 or 2 passes null.
        if(type == 1){
            content = personText.getText().toString();
        }else if(type == 2){
            content = numberText.getText().toString();
        }
        // Skips showing once the child fragment manager is destroyed.
        if (!personDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            personDialog.showWithType(getChildFragmentManager(), "callPersonDialogFragment", type, content);
        }

    }

    /**
     * Empty or null input leaves the current name or number unchanged; types other than 1 and 2
     * are ignored.
     */
    @Override
    public void onInputConfirm(int type, String content) {
        //设置输入内容到对应控件
        if(type == 1){
            if(!StringUtils.isEmpty(content)) { //存在内容
                personText.setText(content);
            }
        }else if(type == 2){
            if(!StringUtils.isEmpty(content)) { //存在内容
                numberText.setText(content);
            }
        }
    }

    /**
     * 点击姓名
     */
    private void onPersonClick() {
        showPersonDialog(1);
    }

    /**
     * 点击号码
     */
    private void onNumberClick() {
        showPersonDialog(2);
    }

    /**
     * 选择呼叫样式
     */
    private void openStyleSelector() {
        Intent intent = new Intent(getContext(), CallStyleActivity.class);
        // Sends the current style id, or 1 when none has been chosen, so the picker can mark it.
        intent.putExtra("callingStyleId",selectedStyle  == null ? 1: selectedStyle.getId());

        // Request code 3000 is paired with result code 3001 in onActivityResult.
        startActivityForResult(intent, 3000);
    }

    /**
     * 选择接听计时
     */
    private void openStartTimeSelector() {
        Intent intent = new Intent(getContext(), StartTimeActivity.class);
        intent.putExtra("startTimePosition",startTimePosition);

        // Request code 2000 is paired with result code 2001 in onActivityResult.
        startActivityForResult(intent, 2000);
    }

    /**
     * 调度一个任务
     * @param delaySeconds //延迟时间（单位：秒）
     */
    private void scheduleTask(long delaySeconds) {
        // The handler is created on first use on the main looper, so the task runs on the UI
        // thread where it reads views and starts an activity.
        if(handler == null){
            handler = new Handler(Looper.getMainLooper());
        }
        if(this.pendingTasks != null && pendingTasks.size() > 0){
            // Only the first queued task is posted; e.g. with contentSeconds 5 it runs after 5 *
            // 1000 = 5000 ms. The long multiplier keeps large second counts from overflowing int.
            handler.postDelayed(pendingTasks.get(0), delaySeconds * 1000L);
            ToastUtils.showShort("设置成功");
        }
    }

    /**
     * 更新图标的文字（接听时长、秒）
     */
    private void updateSecondsText() {
        // Formats the seconds into the pub_call_show_format_seconds string, e.g. 5 on first
        // display.
        startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, such as a cancelled picker, leaves the current values unchanged.
        if(requestCode == 2000 && resultCode == 2001){
            if(data != null) {
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                // Missing extras fall back to position 0 and 5 seconds, the same as the field
                // defaults.
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
            }
        }else if(requestCode == 3000 && resultCode == 3001){
            // The instanceof check also rejects null, so any other payload keeps the previous
            // style.
            if(data != null && data.getSerializableExtra("callingStyleBean") != null && data.getSerializableExtra("callingStyleBean") instanceof CallingStyle){
                selectedStyle = (CallingStyle)data.getSerializableExtra("callingStyleBean");
                // Concatenating with an empty string turns a null name into the text null rather
                // than throwing.
                styleText.setText(selectedStyle.getName() + "");
            }
        }
    }

    /**
     * These static accessors return the instance's fields directly; the widgets are null until
     * onCreateView has run.
     */
    public static CheckBox getBellCheck(VirtualCallFragment instance) {
        return instance.bellCheck;
    }

    /**
     * Returns the live list, not a copy, or null before the first start.
     */
    public static List getPendingTasks(VirtualCallFragment instance) {
        return instance.pendingTasks;
    }

    public static CallingStyle getSelectedStyle(VirtualCallFragment instance) {
        return instance.selectedStyle;
    }

    public static CheckBox getVibrationCheck(VirtualCallFragment instance) {
        return instance.vibrationCheck;
    }

    public static TextView getPersonText(VirtualCallFragment instance) {
        return instance.personText;
    }

    public static TextView getNumberText(VirtualCallFragment instance) {
        return instance.numberText;
    }
}
