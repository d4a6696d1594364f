/*
 * Drives the incoming-call flashlight screen: seek bars edit an in-memory FlashConfig, which is
 * previewed, saved as the general pattern, or saved as the pattern for one chosen contact, all in
 * MMKV. Turning the switch on always goes through a tip dialog and a permission request before
 * enableFlashRing stores the on flag and starts phone-state listening. When a call rings, the
 * listener picks a pattern: with a number, a contacts query matches it against the stored contact
 * and falls back to the general pattern; without one, the general pattern is used directly.
 * startFlashing then runs a Timer that toggles the flashlight, and stopFlashing or onDestroy tears
 * it down.
 */
package app.dialer.callshow.ui.label;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.dialer.show.receiver.PhoneStateReceiver;
import app.dialer.main.data.bean.FlashConfig;
import app.dialer.main.data.bean.ContactItem;
import com.aldevan.callshow.library.ui.dialog.PermissionTipDialog;
import com.telderix.dialer.ui.dial.activity.SelectContactsActivity;

import app.activity.BaseFragment;

import app.helper.FlashlightController;


import telephony.LegacyPhoneStateListener;
import telephony.TelephonyCallbackCompat;
import telephony.PhoneEventListener;

import permission.PermissionHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电闪光灯
 */
public class FlashRingFragment extends BaseFragment {

    private static final String tag = FlashRingFragment.class.getSimpleName();
    /**
     * Request code for the contact picker; onActivityResult saves the contact-specific pattern
     * only when that activity answers with result code 4001.
     */
    private static final int requestCodeSpecifyContacts = 4000;
    /**
     * Request code for returning from the settings page opened after contacts permission was
     * denied; the call-permission settings page uses the literal 2000 instead.
     */
    private static final int requestCodeContacts = 5000;

    private TextView sureText;
    private TextView previewText;
    private LinearLayout specifyContactsLayout;
    private TextView flashCountText;
    private TextView flashTimeText;
    private TextView flashGapTimeText;
    private SeekBar flashCountSeekBar;
    private SeekBar flashTimeSeekBar;
    private SeekBar flashGapTimeSeekBar;
    /**
     * Working copy edited live by the three seek bars; it is persisted only when the user confirms
     * or returns from the contact picker with a selection.
     */
    private FlashConfig flashRingData;
    private FlashlightController flashController;
    private TelephonyManager telephonyManager;
    private LegacyPhoneStateListener phoneStateListener;
    private PhoneStateReceiver phoneStateReceiver;
    private TelephonyCallbackCompat telephonyCallback;
    private PermissionTipDialog permissionTipDialog;
    /**
     * Ticks counted by the running TimerTask; it is reset to 0 by startFlashing on the calling
     * thread and incremented on the Timer thread.
     */
    private int flashCounter = 0;
    private Timer flashTimer;
    private TimerTask flashTask;
    private LoaderManager loaderManager;
    /**
     * Single loader id, so each new contacts query destroys the previous loader before starting
     * its own.
     */
    private int loaderId = 11;
    /**
     * Contact read from the "specify_contacts_data" key just before a contacts query;
     * onLoadFinished compares rows against its raw contact id.
     */
    private ContactItem specifyContactsData;
    private CheckBox enableCheckBox;

    //电话状态监听
    private PhoneEventListener phoneEventListener = new PhoneEventListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Any state other than ringing (idle or off-hook) stops the timer, so the flashing
            // ends once the call is answered or dropped.
            if (state != TelephonyManager.CALL_STATE_RINGING) {
                Log.e(tag, "暂停闪光任务，关闭闪光灯");
                stopFlashing();
            } else {
                Log.e(tag, "incomingNumber--->" + incomingNumber);
                if (enableCheckBox.isChecked()) {
                    //查询联系人，判断指定的联系人
                    if (StringUtils.isEmpty(incomingNumber)) {
                        // Without an incoming number there is nothing to match, so the general
                        // pattern from "flash_ring_data" is used.
                        loadFlashRingData();
                    } else {
                        // With a number, the contacts lookup decides between the contact-specific
                        // pattern and the general one.
                        queryContactsForNumber(incomingNumber);
                    }
                }
            }
        }
    };

    /**
     * Called only on Android 12 and above, where the broadcast receiver is registered;
     * unregistering a receiver that was never registered throws, which the catch absorbs.
     */
    private void unregisterReceiver() {
        if (phoneStateReceiver != null) {
            try {
                getContext().unregisterReceiver(phoneStateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the general pattern saved by saveFlashRingData; if nothing was ever saved, no flashing
     * starts.
     */
    private void loadFlashRingData() {
        //加载配置
        MMKV config = MMKV.defaultMMKV();
        String jsonData = config.decodeString("flash_ring_data");
        if (!StringUtils.isEmpty(jsonData)) {
            FlashConfig data = GsonUtils.fromJson(jsonData, FlashConfig.class);
            startFlashing(data);
        }
    }

    /**
     * Loads phone rows through a CursorLoader and, in onLoadFinished, starts either the
     * contact-specific pattern or the general one for phoneNumber; the projection, selection,
     * arguments and sort order pass straight to the loader.
     */
    private void queryPhoneContacts(final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder, final String phoneNumber) {
        // Destroying the old loader first keeps initLoader from handing back a cached loader that
        // was built with the previous callbacks and number.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            @NonNull
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only loaderId is ever requested, so the null branch is not reached by this
                // fragment.
                if (id == loaderId) {
                    return new CursorLoader(getApplicationContext(),
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    Log.e(tag, "onLoadFinished");
                    // Stays false unless a row matches both the number and the stored contact and
                    // a saved contact pattern parses, so every other outcome falls back to the
                    // general pattern.
                    boolean hasSpecifyNumber = false;
                    while (data.moveToNext()) {
                        //获取到列的显示：
                        int indexId = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        int indexName = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        int indexPhoneNumber = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String rawContactsId = data.getString(indexId);
                        //获取联系电话
                        String number = data.getString(indexPhoneNumber);
                        if (!StringUtils.isEmpty(number)) {
                            // Removes spaces and underscores so a stored number such as "12 34_56"
                            // becomes "123456" and can equal the raw incoming number; no other
                            // formatting is removed, so the match is exact apart from these two
                            // characters.
                            number = number.replaceAll(" ", "");
                            number = number.replaceAll("_", "");
                        }
                        Log.e(tag, "number--->" + number);
                        if (specifyContactsData != null) {
                            // The number alone is not enough, because several contacts can share
                            // it; the raw contact id must also equal the chosen contact's id.
                            if (phoneNumber.equals(number)) {
                                if (!StringUtils.isEmpty(rawContactsId) && rawContactsId.equals(specifyContactsData.getRawContactId())) {
                                    String jsonData = MMKV.defaultMMKV().decodeString("specify_contacts_flash_ring_data");
                                    if (!StringUtils.isEmpty(jsonData)) {
                                        FlashConfig config = GsonUtils.fromJson(jsonData, FlashConfig.class);
                                        if (config != null) {
                                            startFlashing(config);
                                            hasSpecifyNumber = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Also reached when the cursor is empty or the stored contact is null, so a
                    // call from any other number still flashes with the general pattern.
                    if (!hasSpecifyNumber) {
                        loadFlashRingData();
                    }
                    // The loader is destroyed once its result has been used, so a later contacts
                    // change does not deliver this cursor again and restart flashing.
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                        loaderManager = null;
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Opens the contact picker straight away if READ_CONTACTS is held, and otherwise asks for it
     * first.
     */
    private void requestContactsPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            openSpecifyContactsPage();
        } else {
            // Read before the request: a false rationale flag followed by a permanent denial means
            // the system dialog can no longer appear, so the app settings page is opened instead.
            final boolean deniedForeverCallLog = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
            PermissionUtils.permission(Manifest.permission.READ_CONTACTS).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    openSpecifyContactsPage();
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    // Returning from settings arrives in onActivityResult with
                    // requestCodeContacts, which opens the picker if the permission was granted
                    // there.
                    if (deniedForever != null && deniedForever.size() > 0 && !deniedForeverCallLog) {
                        //跳转到应用权限页面
                        PermissionHelper.getInstance().startPermissionSettings(FlashRingFragment.this, requestCodeContacts);
                    }
                }
            }).request();
        }
    }

    /**
     * Registers a runtime receiver for ACTION_PHONE_STATE_CHANGED that passes the incoming number
     * to onIncomingNumber; it is used only on Android 12 and above, alongside the
     * TelephonyCallback.
     */
    private void registerPhoneStateReceiver() {
        phoneStateReceiver = new PhoneStateReceiver();
        phoneStateReceiver.setListener(incomingNumber -> {
            onIncomingNumber(incomingNumber);
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        getContext().registerReceiver(phoneStateReceiver, filter);
    }

    /**
     * Needs both READ_PHONE_STATE and READ_CALL_LOG; only when both are granted does
     * enableFlashRing run, and any denial unchecks the switch.
     */
    private void requestCallPermissions() {
        //读取通话日志
        if (!PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)) {
            // Both rationale flags are captured before the request, because after a permanent
            // denial they no longer show whether the system dialog had been offered.
            final boolean deniedForeverPhoneState = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            final boolean deniedForeverCallLog = shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG);
            Log.e(tag, "deniedForeverPhoneState:" + deniedForeverPhoneState + ",deniedForeverCallLog:" + deniedForeverCallLog);
            PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_CALL_LOG).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    // The callback may report a partial grant, so each permission is checked by
                    // name and flashing is enabled only when both appear.
                    boolean hasPhoneStatePermission = false;
                    boolean hasCallLogPermission = false;
                    for (String permission : granted) {
                        Log.e(tag, "granted--->" + permission);
                        if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                            hasPhoneStatePermission = true;
                        } else if (permission.equals(Manifest.permission.READ_CALL_LOG)) {
                            hasCallLogPermission = true;
                        }
                    }
                    if (hasPhoneStatePermission && hasCallLogPermission) {
                        enableFlashRing();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    // The settings page is opened when something is denied forever and at least
                    // one permission had no rationale before the request; the result returns with
                    // code 2000.
                    if (deniedForever != null && deniedForever.size() > 0 && (!deniedForeverCallLog || !deniedForeverPhoneState)) {
                        //跳转到应用权限页面
                        PermissionHelper.getInstance().startPermissionSettings(FlashRingFragment.this, 2000);
                    }
                    // Unchecking fires onFlashSwitchChanged, which stores "flash_ring_is_on" as
                    // false, so the switch and the saved flag stay in step.
                    enableCheckBox.setChecked(false);
                }
            }).request();
        } else {
            enableFlashRing();
        }
    }

    /**
     * The time and gap values are kept in steps of 100 ms, so a flashTime of 5 is shown as 500;
     * the count is shown as stored.
     */
    private void updateLabels() {
        flashCountText.setText(String.format(getString(R.string.pub_call_show_count), flashRingData.getFlashCount()));
        flashTimeText.setText(String.format(getString(R.string.pub_call_show_ms), flashRingData.getFlashTime() * 100));
        flashGapTimeText.setText(String.format(getString(R.string.pub_call_show_ms), flashRingData.getFlashGapTime() * 100));
    }

    /**
     * Each timer period turns the light on, then posts turnOff flashTime*100 ms later, so the
     * light stays dark for the gap part of the period. The task ends itself after flashCount
     * flashes: with a count of 3, ticks 1 to 3 flash and tick 4 cancels, and a count of 0 cancels
     * on the first tick.
     */
    private void startFlashing(final FlashConfig flashRingData) {
        if (flashRingData == null) {
            return;
        }
        // The Timer is kept across calls and recreated here after stopFlashing or the task's own
        // cancel has set it to null.
        if (flashTimer == null) {
            flashTimer = new Timer();
        }
        // Cancelling the running task first means a second trigger, such as a preview during a
        // ring or a receiver and a callback firing for the same call, restarts the sequence
        // instead of running two at once.
        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }
        flashCounter = 0;
        flashTask = new TimerTask() {
            public void run() {
                Log.e(tag, "count--->" + flashCounter);
                flashCounter++;
                // Ticks run on the Timer thread; cancelling the Timer as well ends its thread, and
                // nulling it makes the next startFlashing build a new one.
                if (flashCounter > flashRingData.getFlashCount() && flashTask != null) {
                    flashTask.cancel();
                    if (flashTimer != null) {
                        flashTimer.cancel();
                    }
                    flashTimer = null;
                    return;
                }
                // The flash feature is checked on every tick, so on a device without a flash the
                // timer still runs its count but nothing lights.
                if (flashController != null) {
                    if (flashController.hasFlashFeature(getContext())) {
                        flashController.turnOn(getContext());
                    }
                }

                // turnOff is posted instead of sleeping on the Timer thread, so the next tick
                // stays on schedule; a turnOff still pending when flashing stops runs anyway.
                handler.postDelayed(() -> {
                    if (flashController != null) {
                        flashController.turnOff();
                    }
                }, flashRingData.getFlashTime() * 100);
            }
        };
        // Starts at once and repeats every on-time plus gap, in steps of 100 ms: a time of 5 and a
        // gap of 3 give an 800 ms period, 500 ms on and 300 ms off. Timer.schedule rejects a
        // period that is not positive, and the time seek bar maps progress to progress+1 to keep
        // the on-time at least 1.
        flashTimer.schedule(flashTask, 0, (flashRingData.getFlashTime() + flashRingData.getFlashGapTime()) * 100);
    }

    /**
     * The dialog is created once, and its listener routes by the code it is shown with: 1 for the
     * call-state permissions behind the switch, 2 for contacts behind the specific-contact entry.
     */
    private void requestCodeDialog(String message, final int requestCode) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setListener(new PermissionTipDialog.ActionListener() {
                @Override
                public void onCancel(int requestCode) {
                    // Only cancelling the call-permission tip unchecks the switch; cancelling the
                    // contacts tip changes nothing.
                    if (requestCode == 1) {
                        enableCheckBox.setChecked(false);
                    }
                }

                @Override
                public void onGoSetting(int requestCode) {
                    if (requestCode == 1) {
                        requestCallPermissions();
                    } else if (requestCode == 2) {
                        requestContactsPermission();
                    }
                }
            });
        }

        // Showing through a child fragment manager that has been destroyed, or showing a dialog
        // that is already added, throws, so both cases are skipped.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionTipDialog.isAdded()) {
                permissionTipDialog.showWithMessage(getChildFragmentManager(), "permissionTip", message, requestCode);
            }
        }
    }

    /**
     * Arguments are an empty Bundle; the fragment reads all of its state from MMKV and the views.
     */
    public static FlashRingFragment newInstance() {
        Bundle args = new Bundle();
        FlashRingFragment fragment = new FlashRingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_flash_ring;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from the settings page, checking the box fires onFlashSwitchChanged
        // again, which shows the tip dialog once more before enableFlashRing runs.
        if (requestCode == 2000) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)
                    && PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG)) {
                enableCheckBox.setChecked(true);
            }
        } else if (requestCode == requestCodeContacts) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                openSpecifyContactsPage();
            }
        } else if (requestCode == requestCodeSpecifyContacts) {
            // Stores the current seek-bar pattern as the one for the chosen contact; this fragment
            // does not write the contact itself and reads it later from "specify_contacts_data".
            if (resultCode == 4001) {
                //保存联系人闪光数据
                if (flashRingData != null) {
                    String jsonData = GsonUtils.toJson(flashRingData);
                    MMKV.defaultMMKV().encode("specify_contacts_flash_ring_data", jsonData);
                    ToastUtils.showShort("设置成功");
                }
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: the views must be bound before listeners are attached, and the listeners
        // must exist before setupFlashState checks the box so that the change reaches
        // onFlashSwitchChanged.
        bindViews();
        initListeners();
        setupFlashState();
    }

    private void bindViews() {
        enableCheckBox = (CheckBox) findViewById(R.id.cb_flash_ring_status);
        flashCountText = (TextView) findViewById(R.id.tv_flash_count_value);
        flashTimeText = (TextView) findViewById(R.id.tv_flash_time_value);
        flashGapTimeText = (TextView) findViewById(R.id.tv_flash_gap_time_value);
        previewText = (TextView) findViewById(R.id.tv_preview);
        sureText = (TextView) findViewById(R.id.tv_sure);
        specifyContactsLayout = (LinearLayout) findViewById(R.id.ll_set_specify_contacts);
        flashCountSeekBar = (SeekBar) findViewById(R.id.seek_bar_flash_count);
        flashTimeSeekBar = (SeekBar) findViewById(R.id.seek_bar_flash_time);
        flashGapTimeSeekBar = (SeekBar) findViewById(R.id.seek_bar_flash_gap_time);
    }

    private void initListeners() {
        enableCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onFlashSwitchChanged(buttonView, isChecked);
        });

        QfqFunctionUtil.setClickEvent(previewText, () -> {
            previewFlash();
        });
        QfqFunctionUtil.setClickEvent(sureText, () -> {
            saveFlashRingData();
        });
        QfqFunctionUtil.setClickEvent(specifyContactsLayout, () -> {
            showSpecifyContactsTip();
        });

        flashCountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(tag, "count--->" + progress);
                if (flashRingData != null) {
                    // Count is taken as the raw progress, so progress 0 stores a count of 0, which
                    // produces no flashes.
                    flashRingData.setFlashCount(progress);
                }
                updateLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        flashTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(tag, "time--->" + progress);
                if (flashRingData != null) {
                    // Progress is offset by one so the on-time is never 0 steps; progress 0 gives
                    // 100 ms.
                    flashRingData.setFlashTime(progress + 1);
                }
                updateLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        flashGapTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(tag, "gapTime--->" + progress);
                if (flashRingData != null) {
                    // A gap of 0 is allowed, in which case the period equals the on-time alone.
                    flashRingData.setFlashGapTime(progress);
                }
                updateLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Switching on does not enable anything directly; it opens the permission tip, and the on flag
     * is written only after permissions are granted. Switching off stores false but leaves the
     * phone listeners registered; the ringing branch checks the box before flashing.
     */
    private void onFlashSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            requestCodeDialog("使用来电闪光功能,需要读取来电状态和查看电话日志权限,请允许授权", 1);
        } else {
            MMKV.defaultMMKV().encode("flash_ring_is_on", false);
        }
    }

    /**
     * startPhoneListening returns early if a listener already exists, so enabling again does not
     * register a second listener.
     */
    private void enableFlashRing() {
        MMKV.defaultMMKV().encode("flash_ring_is_on", true);
        startPhoneListening();
    }

    /**
     * Builds a fresh FlashConfig with whatever defaults that class has, so the seek bars are not
     * restored from the saved pattern.
     */
    private void setupFlashState() {
        flashController = new FlashlightController();
        flashRingData = new FlashConfig();
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        updateLabels();

        MMKV config = MMKV.defaultMMKV();
        // Restores the switch only when both the saved flag and both permissions are present;
        // checking it goes through the dialog path in onFlashSwitchChanged.
        if (config.decodeBool("flash_ring_is_on", false)) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)) {
                enableCheckBox.setChecked(true);
            }
        }
    }

    /**
     * Reads the chosen contact and queries the phone contacts for the incoming number; with no
     * chosen contact, it goes straight to the general pattern.
     */
    private void queryContactsForNumber(String incomingNumber) {
        if (StringUtils.isEmpty(incomingNumber)) {
            return;
        }
        //查询指定的联系人
        String jsonData = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        if (StringUtils.isEmpty(jsonData)) {
            loadFlashRingData();
            return;
        }
        // Stored for onLoadFinished, which runs later and compares each row against this contact's
        // raw contact id.
        specifyContactsData = GsonUtils.fromJson(jsonData, ContactItem.class);
        // No selection is passed, so the loader returns every phone row and the number match
        // happens row by row in onLoadFinished.
        queryPhoneContacts(new String[]{
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                },
                null, null, null, incomingNumber
        );
    }

    private void showSpecifyContactsTip() {
        String message = "使用设置指定联系人功能，需要获取通讯录权限，请允许授权";
        requestCodeDialog(message, 2);
    }

    /**
     * The picker's result comes back in onActivityResult under requestCodeSpecifyContacts.
     */
    private void openSpecifyContactsPage() {
        Intent intent = new Intent(getContext(), SelectContactsActivity.class);
        startActivityForResult(intent, requestCodeSpecifyContacts);
    }

    /**
     * Entry point for numbers from the broadcast receiver; it ignores calls while the switch is
     * off.
     */
    private void onIncomingNumber(String phoneNumber) {
        Log.e(tag, "phoneNumber--->" + phoneNumber);
        if (!enableCheckBox.isChecked()) {
            return;
        }

        //查询是否是指定的联系人
        queryContactsForNumber(phoneNumber);
    }

    /**
     * On Android 12 and above it registers both the broadcast receiver and a TelephonyCallback,
     * with each kind guarded against registering twice; older versions use a PhoneStateListener.
     */
    private void startPhoneListening() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (telephonyCallback != null) {
                return;
            }
            // The receiver supplies the incoming number through onIncomingNumber, while the
            // callback on this branch drives onCallStateChanged, including stopping the flashing
            // once ringing ends.
            registerPhoneStateReceiver();

            // 创建并注册 TelephonyCallback
            telephonyCallback = new TelephonyCallbackCompat(phoneEventListener);
            telephonyManager.registerTelephonyCallback(getContext().getMainExecutor(), telephonyCallback);
        } else {
            // On older versions the listener alone reports both the ringing state and the incoming
            // number.
            if (phoneStateListener != null) {
                return;
            }
            // Android 12 以下版本
            phoneStateListener = new LegacyPhoneStateListener(phoneEventListener);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Plays the unsaved seek-bar pattern right away; it runs until its count is reached, since no
     * call state is there to stop it.
     */
    private void previewFlash() {
        startFlashing(flashRingData);
    }

    /**
     * Writes the general pattern that loadFlashRingData reads for calls that do not match the
     * chosen contact.
     */
    private void saveFlashRingData() {
        if (flashRingData != null) {
            String jsonData = GsonUtils.toJson(flashRingData);
            MMKV.defaultMMKV().encode("flash_ring_data", jsonData);
            ToastUtils.showShort("设置成功");
        }
    }

    /**
     * Releases everything startPhoneListening registered, chosen by the same version check, then
     * stops the light, the timer and any pending contacts query.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放 TelephonyCallback

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // unregisterReceiver also catches the exception thrown when the receiver was never
            // registered.
            if (phoneStateReceiver != null) {
                unregisterReceiver();
            }
            if (telephonyCallback != null && telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } else if (phoneStateListener != null && telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // The light is turned off explicitly because cancelling the timer does not touch a flash
        // that is currently lit.
        if (flashController != null) {
            flashController.turnOff();
        }
        stopFlashing();
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
    }

    /**
     * Cancelling the Timer also ends its thread, and nulling both fields makes the next
     * startFlashing build a new Timer and task.
     */
    private void stopFlashing() {
        if (flashTimer != null) {
            flashTimer.cancel();
            flashTimer = null;
        }
        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }
    }
}
