/*
 * Base screen for choosing a withdraw option from a three-column grid that ends in one full-width
 * confirm row. Subclasses supply the title, the number of choices and how each is bound, and they
 * react to the confirm tap and to the login way. onCreateView builds the list first, then fetches
 * remote config; the config's "loginWay" value is stored and announced through onLoginWayChanged.
 * Tapping a choice records its adapter position in selectedPosition and swaps item backgrounds.
 * Helpers let subclasses check WeChat or Alipay binding, map a way to a pay type, set an info
 * line, and show or dismiss one shared loading dialog.
 */
package app.drama.withdraw;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import app.activity.BaseFragment;

import org.json.JSONObject;

import java.util.Objects;

import app.service2.ServiceManager;

import app.feed.UserViewModel;
import app.reward.model.BindStatus;
import app.reward.model.UserRewardInfo;

import app.ui.BaseDialog;

import dialog.LoadingDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择提现类型的弹框
 */
public abstract class WithdrawChooseFragment extends BaseFragment {

    /**
     * 当前选项
     */
    public int selectedPosition = -1;

    private RecyclerView recyclerView;

    /**
     * This is assigned inside initRecyclerView. The span lookup and item decoration read it, which
     * works because they only run during layout, after the adapter is set.
     */
    public RecyclerView.Adapter adapter;


    @Override
    public boolean canLoadData() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_withdraw;
    }

    /**
     * 页面标题
     */
    public abstract String getTitle();

    /**
     * Number of choice rows, not counting the confirm row.
     */
    public abstract int getChoiceCount();

    /**
     * Called only for choice rows. The position equals the choice index, because the confirm row
     * comes last.
     */
    public abstract void bindChoiceItem(RecyclerView.ViewHolder holder, int position);

    /**
     * The confirm row is the single bottom item; both the item count and the decoration depend on
     * this value.
     */
    private int bottomItemCount() {
        return 1;
    }

    public abstract void onConfirmClick();

    public abstract void onLoginWayChanged();

    private void initRecyclerView() {
        // 10dp converted to pixels, used as both the column gap and the row gap.
        int itemGap = SizeUtils.dp2px(10);

        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 1 (the confirm row) spans all 3 columns, so it sits on its own line.
                int itemType = adapter.getItemViewType(position);
                if (itemType == 1) {
                    // 子项占满
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int realPos = parent.getChildAdapterPosition(view);
                // Rows from the confirm row onward get only a bottom gap.
                if (realPos >= adapter.getItemCount() - bottomItemCount()) {
                    outRect.set(0, 0, 0, itemGap);
                    return;
                }
                // pos is 1-based, and the third column (pos divisible by 3) gets no right gap. For
                // example, realPos 2 gives pos 3 and right 0, while realPos 4 gives pos 5 and a
                // 10dp right gap. This relies on choices starting at position 0.
                int pos = realPos + 1;
                // 3列
                int right = itemGap;
                if (pos % 3 == 0) {
                    right = 0;
                }
                outRect.set(0, 0, right, itemGap);
            }
        });
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter() {

            @Override
            public int getItemCount() {
                return getChoiceCount() + bottomItemCount();
            }

            @Override
            public int getItemViewType(int position) {
                // Counts from the end. With 5 choices the count is 6, and position 5 gives from 1,
                // so only the last row is type 1.
                int from = getItemCount() - position;
                if (from == 1) {
                    return 1;
                }
                return 0;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                int myViewType = holder.getItemViewType();
                if (myViewType != 1) {
                    // The click handler captures position at bind time. The listener is reset on
                    // every bind, so it stays in step with the row's current position.
                    bindChoiceItem(holder, position);
                    // 点击选中
                    holder.itemView.setOnClickListener(v -> onItemClick(position, holder, v));
                } else {
                    // The confirm button is looked up inside the bottom row layout, and its tap
                    // reaches the subclass through confirmClick.
                    QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), () -> confirmClick());
                }
            }

            private void onItemClick(int position, @NonNull RecyclerView.ViewHolder holder, View v) {
                // Tapping the already-selected row again does nothing.
                if (selectedPosition == position) {
                    // 已经选中
                    return;
                }

                // 取消选中状态
                int previousSelectedPosition = selectedPosition;
                // The previous row's holder exists only while that row is laid out. If it has
                // scrolled away, the lookup returns null and nothing is redrawn here, so its
                // background then depends on how bindChoiceItem draws it when rebound.
                if (previousSelectedPosition >= 0 && previousSelectedPosition < getItemCount()) {
                    RecyclerView.ViewHolder preHolder = WithdrawChooseFragment.this.recyclerView.findViewHolderForAdapterPosition(previousSelectedPosition);
                    updateItemBackground(preHolder, false);
                }

                selectedPosition = position;
                // 更新选中状态
                updateItemBackground(holder, true);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                //创建RecyclerView子项ViewHolder
                if (viewType != 1) {
                    // Choice rows use a layout whose root must be a TextView, because bindTextItem
                    // and updateItemBackground cast itemView to it.
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_withdraw_2_choose_item, parent, false);
                    return new BaseViewHolder(itemView);
                } else {
                    // 底部按钮
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_withdraw_2_bottom, parent, false);
                    return new BaseViewHolder(itemView);
                }
            }
        });
    }

    /**
     * A null holder, such as a row not currently laid out, is ignored.
     */
    private void updateItemBackground(@Nullable RecyclerView.ViewHolder holder, boolean isSelected) {
        if (holder == null) {
            return;
        }
        ((TextView) holder.itemView).setBackgroundResource(isSelected ? R.drawable.dialog_drama_withdraw_4_melvitro_2_withdraw_item_bg_selected : R.drawable.dialog_drama_withdraw_4_melvitro_2_withdraw_item_bg_unselected);
    }

    /**
     * Null until the config callback runs, then "wechat" unless the config names another way.
     */
    public String loginWay;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 标题
        setTextView(cn.widget.sdk.R.id.tv_title, getTitle());
        // 列表
        initRecyclerView();
        // 登录方式
        ServiceManager.getConfigService().fetchConfig(data -> parseLoginWay(data));
    }

    /**
     * Helper for bindChoiceItem implementations that show one text per choice with its selected or
     * plain background.
     */
    public void bindTextItem(RecyclerView.ViewHolder holder, String s, boolean isSelected) {
        //绑定数据
        ((TextView) holder.itemView).setText(s);
        // 更新背景
        updateItemBackground(holder, isSelected);
    }

    /**
     * Dropping the reference makes the next showLoadingDialog build a new dialog.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * "wechat" and "xcx" both need a WeChat binding, and "alipay" needs an Alipay binding. Any
     * other way, or a missing bind block, returns false. The argument must not be null, because
     * switching on a null String throws.
     */
    public boolean canWithdrawWith(String loginWay) {
        switch (loginWay) {
            case "wechat":
            case "xcx": {
                // 判断微信
                BindStatus bind = getBindStatus();
                return bind != null && bind.isBindWechat();
            }
            case "alipay": {
                // 判断支付宝
                BindStatus bind = getBindStatus();
                return bind != null && bind.isBindAliPay();
            }
            default: {
                return false;
            }
        }
    }

    // The WeChat/Alipay binding comes with the user's withdraw info (its "bind" block), once loaded.
    private static BindStatus getBindStatus() {
        UserRewardInfo info = UserViewModel.getInstance().getCurrentResult().model;
        return info == null ? null : info.bind;
    }

    public void setInfoText(CharSequence charSequence) {
        setTextView(cn.app_dialer.library.R.id.tv_info, charSequence);
    }

    /**
     * "alipay" maps to 2, and every other value, null included, maps to 1.
     */
    public int getPayWayType(String s) {
        if (Objects.equals(s, "alipay")) {
            return 2;
        }
        return 1;
    }

    private void parseLoginWay(JSONObject data) {
        // A missing config or a missing key both fall back to "wechat", and the subclass is
        // notified only after the field is set.
        loginWay = "";
        if (data != null) {
            loginWay = data.optString("loginWay", "wechat");
        } else {
            loginWay = "wechat";
        }
        onLoginWayChanged();
    }

    private void confirmClick() {
        onConfirmClick();
    }


    private BaseDialog loadingDialog;

    public void showLoadingDialog(Activity activity, String msg) {
        if (this.loadingDialog == null) {
            // One dialog is kept and reused, so the activity passed in is used only when no dialog
            // exists yet. The dialog can be cancelled with back or by touching outside it.
            this.loadingDialog = new LoadingDialog(activity) {

                @Override
                public void bindContent() {
                    super.bindContent();
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                }
            };
        }
        // When the message view is absent, the dialog is shown without changing its text.
        TextView textView = loadingDialog.messageView;
        if (textView != null) {
            textView.setText(msg);
        }
        loadingDialog.show();
    }
}
