/*
 * Shows full-screen short videos with a two-option quiz over each one. onCreateView reads the hide
 * flags, quiz mode and question title from the arguments, and createDrawParams copies those fields
 * into the widget parameters, so it sees only the defaults unless onCreateView has run first. The
 * QuizListener binds each quiz view by filling the buttons, the caption and the title. A click
 * goes to showAnswerResult, which shows a toast, restyles the buttons, reports the choice and
 * moves the draw widget to currentPage + 1. currentPage is kept up to date by onPageSelected.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listener.QuizListener;

/**
 * 全屏短视频带答题的页面
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * These defaults apply when no arguments are set; onCreateView overwrites them from the
     * Bundle, using the same values as fallbacks.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;

    public String questionTitle;
    /**
     * Written by onPageSelected and used by showAnswerResult as the base for moving to the next
     * video.
     */
    public int currentPage;

    public DrawVideoFullScreenQuizFragment() {
    }

    /**
     * 创建默认实例
     */
    public static DrawVideoFullScreenQuizFragment createDefaultInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    /**
     * @param statusBarHeight 标题顶部边距
     * @param drawAdOffset    广告偏移量
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int statusBarHeight, int drawAdOffset) {
        Bundle bundle = new Bundle();
        // These keys differ from the ones onCreateView reads, so instances built here keep the
        // default hide flags, quiz mode and title.
        bundle.putInt("title_top_margin", statusBarHeight);
        bundle.putInt("ad_offset", drawAdOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle bundle = getArguments();
        // 初始化参数
        if (bundle != null) {
            hideFollow = bundle.getBoolean("is_hide_follow", true);
            hideChannelName = bundle.getBoolean("is_hide_channel_name", true);
            quizMode = bundle.getInt("quiz_mode", 1);
            // The default is returned only when the key is missing or mapped to null.
            questionTitle = bundle.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(getQuizListener());
    }

    /**
     * 答题结果反馈
     */
    public QuizListener getQuizListener() {
        return new QuizListener() {
            @Override
            public void onQuizBindData(View quizView, List<String> options, int position, int optionSelected, final IDPQuizHandler quizHandler, final Map<String, Object> data) {
                super.onQuizBindData(quizView, options, position, optionSelected, quizHandler, data);
                // Only two buttons are bound, so options past the second are never shown, and a
                // missing option leaves its button blank.
                List<Button> btnList = new ArrayList<>();
                Button btn1 = quizView.findViewById(R.id.btn_quiz_option0);
                Button btn2 = quizView.findViewById(R.id.btn_quiz_option1);
                btnList.add(btn1);
                btnList.add(btn2);
                TextView tvCap = quizView.findViewById(R.id.tv_cap);
                if (tvCap != null) {
                    // If is_cap is present it must be an Integer; 1 shows the subtitled tag, any
                    // other value the unsubtitled one, and absence clears the caption.
                    Object capObj = data.get("is_cap");
                    if (capObj != null) {
                        int isCap = (int) capObj;
                        tvCap.setText(isCap == 1 ? "#有字幕 " : "#无字幕 ");
                    } else {
                        tvCap.setText("");
                    }
                }
                TextView tvTitle = quizView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    tvTitle.setText(questionTitle);
                }
                for (int i = 0; i < btnList.size(); i++) {
                    // position is taken as the index of the correct option: with position 1,
                    // button 1 gets the OK style and button 0 the error style once chosen.
                    boolean isOptionRight = position == i;
                    int bgResId = isOptionRight ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    final Button btn = btnList.get(i);
                    final int index = i;
                    // 按钮文案
                    btn.setText(options.size() > i ? options.get(i) : "");
                    // Each button is reset to the default style first, so only the button at
                    // optionSelected shows a result style; with optionSelected -1, both stay
                    // default.
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    // The lambda captures this iteration's correctness, style and index, so each
                    // button reports its own choice.
                    btn.setOnClickListener(v -> showAnswerResult(
                            isOptionRight, quizView, btnList, btn, bgResId, quizHandler, index, v));
                    //如果点击过了，恢复浅色选中样式
                    if (optionSelected == i) {
                        btn.setBackgroundResource(bgResId);
                    }
                }
            }

            @Override
            public void onPageSelected(int position, String fromType) {
                currentPage = position;
            }

            @Override
            public int getLayoutId() {
                // This layout must contain btn_quiz_option0 and btn_quiz_option1, because
                // onQuizBindData calls setText on both buttons without a null check.
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                super.onDPRequestFail(code, msg, map);
            }
        };
    }

    private void showAnswerResult(boolean isRight, View quizView, List<Button> btnList, Button btn, int bgResID, IDPQuizHandler quizHandler, int selectPosition, View clickedView) {
        // 提示文案
        if (isRight) {
            Toast.makeText(quizView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(quizView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
        }
        //重置其他按钮样式
        for (Button otherBtn : btnList) {
            // Clearing every button first means clicking the other option replaces the earlier
            // highlight; each click calls reportResult again.
            otherBtn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
        }
        //设置当前按钮选中浅色样式
        btn.setBackgroundResource(bgResID);
        // 答题结果上报
        quizHandler.reportResult(selectPosition);
        // 滑动到下一个视频
        if (drawWidget != null) {
            // Moves forward from the last page reported by onPageSelected; nothing moves when the
            // widget is null.
            drawWidget.setCurrentPage(currentPage + 1);
        }
    }

    public boolean handleBackPress() {
        // Returns true only when the widget exists and reports it can go back; otherwise it
        // returns false.
        if (drawWidget == null || drawWidget.canBackPress()) {
            boolean canBack = drawWidget != null;
            return canBack;
        }
        return false;
    }

    // 无副作用的占位方法
    public static double fillerDouble() {
        return 0.09909764106663654;
    }

    public static String fillerString(int i, boolean z) {
        return "fxrn";
    }
}
