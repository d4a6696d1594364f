/*
 * Shows a vertical list of fifteen bundled raw ringtones, lets the user mark one as selected and
 * play it as an audition. loadRingtones builds the BellItem list and marks the first entry;
 * initBellList then gives that same list to the adapter and handles its select and audition
 * callbacks. The chosen item is published through the static selectedBell, so code holding no
 * reference to this fragment can read it. A single Ringtone field holds the current audition, so a
 * new one stops the previous one and onDestroy stops whatever is still playing.
 */
package com.app.dialer.module.callshow.virtualcall.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.dialer.main.data.bean.BellItem;
import app.dialer.callshow.module.feature.virtualcall.adapter.VirtualCallBellAdapter;
import app.dialer.main.widget.decoration.ListSpacingItemDecoration;

import app.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 铃声设置
 */
public class RingtoneSelectFragment extends BaseFragment {
    private RecyclerView bellView;
    private VirtualCallBellAdapter bellAdapter;
    private List<BellItem> bells;
    private String[] ringtoneNames;
    private Ringtone ringtone;
    /**
     * Index into bells of the item currently marked; it starts at 0 to match the first item that
     * loadRingtones marks.
     */
    private int selectedIndex = 0;
    /**
     * Static, so it outlives this fragment instance; each loadRingtones call resets it to the
     * first bell.
     */
    public static BellItem selectedBell;


    public RingtoneSelectFragment() {
    }

    public static RingtoneSelectFragment newInstance() {
        final Bundle args = new Bundle();
        final RingtoneSelectFragment fragment = new RingtoneSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: loadRingtones must fill bells before initBellList passes it to the
        // adapter.
        bindViews();
        loadRingtones();
        initBellList();
    }

    private void bindViews() {
        bellView = findViewById(R.id.rv_content);
    }

    private void initBellList() {
        bellView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 添加列表项之间的间距
        bellView.addItemDecoration(new ListSpacingItemDecoration(SizeUtils.dp2px(12),1,false));
        bellAdapter = new VirtualCallBellAdapter();
        bellAdapter.setListener(new VirtualCallBellAdapter.BellSelectListener() {
            @Override
            public void onBellSelected(BellItem bellItem, int position) {
                if (null != bellItem && null != bells) {
                    // Both indexes are range-checked so a stale or out-of-range position never
                    // throws from bells.get.
                    if (selectedIndex >= 0 && selectedIndex < bells.size()) {
                        bells.get(selectedIndex).setSelect(false);
                    }
                    if (position >= 0 && position < bells.size()) {
                        bells.get(position).setSelect(true);
                        if (null != bellAdapter) {
                            // This refreshes the row at the previous index, because selectedIndex
                            // is only updated below.
                            bellAdapter.notifyItemChanged(selectedIndex, "取消选中");
                        }
                    }
                    // Example: tapping position 3 while selectedIndex is 0 unmarks item 0, marks
                    // item 3, refreshes row 0, then sets selectedIndex to 3.
                    selectedIndex = position;
                    selectedBell = bellItem;
                }
            }

            @Override
            public void onBellAudition(BellItem bellItem) {
                Uri soundUri = android.net.Uri.parse("android.resource://"
                        + getContext().getPackageName() + "/" + bellItem.getResId());
                // Stopping the previous Ringtone first keeps at most one audition playing.
                if (null != ringtone) {
                    ringtone.stop();
                }
                ringtone = RingtoneManager.getRingtone(getContext(), soundUri);
                ringtone.play();
                // Checked after playback starts, so the user hears nothing and sees the tip when
                // the ring stream is muted.
                checkVolume();
            }
        });
        bellView.setAdapter(bellAdapter);
        bellAdapter.setBells(bells);
    }

    /**
     * Reads the ring stream volume and shows the tip toast only when the current volume is exactly
     * 0. Any exception is printed and swallowed so the check never interrupts an audition.
     */
    private void checkVolume() {
        try {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_RING);
            int currentVolume = am.getStreamVolume(AudioManager.STREAM_RING);
            String tip = "streamMaxVolume--->" + maxVolume + ",streamVolume--->" + currentVolume;
            if (currentVolume == 0) {
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadRingtones() {
        ringtoneNames = new String[]{
                "pub_call_show_beep_beep_beep_alarm",
                "pub_call_show_bongo",
                "pub_call_show_digital_ringtone",
                "pub_call_show_elevator_bossa",
                "pub_call_show_good_place",
                "pub_call_show_happiness",
                "pub_call_show_huawei_alarm",
                "pub_call_show_huawei_tune",
                "pub_call_show_jazz",
                "pub_call_show_ringing_alarm",
                "pub_call_show_spring",
                "pub_call_show_summer",
                "pub_call_show_sunday_morning",
                "pub_call_show_sunrise",
                "pub_call_show_twilight"
        };
        // The list is created once and refilled, so a recreated view lists each bell once.
        if (null == bells) {
            bells = new ArrayList<>();
        }
        bells.clear();
        for (int i = 0; i < ringtoneNames.length; i++) {
            // getIdentifier returns 0 when no raw resource has that name, and the item then
            // carries id 0.
            int id = getResources().getIdentifier(ringtoneNames[i], "raw", getContext().getPackageName());
            BellItem item = new BellItem(ringtoneNames[i], id);
            // The first bell is the default selection, so selectedBell is set even if the user
            // never taps.
            if (i == 0) {
                item.setSelect(true);
                selectedBell = item;
                selectedIndex = 0;
            } else {
                item.setSelect(false);
            }
            bells.add(item);
        }
    }

    /**
     * Stops an audition still playing when the fragment is destroyed; errors from stop are printed
     * and ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (null != ringtone) {
                ringtone.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
