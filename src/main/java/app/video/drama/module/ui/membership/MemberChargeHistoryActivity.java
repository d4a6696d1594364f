/*
 * Shows the signed-in account's pay records as a paged list with pull-to-refresh and load-more. A
 * refresh sets the shared pageIndex to 1 and replaces the list. A load-more advances it and
 * appends. A failed request steps it back, so the next load-more retries the same page. Each row
 * shows product name, amount, pay time and order id, and only the order id row has a copy button.
 */
package app.video.drama.module.ui.membership;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.videoanswer.infinitebrush.R;

import ui.refresh.LoadingRefreshLayout;

import app.activity.BaseActivity2;

import org.json.JSONObject;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util5.RequestBuilder;

import app.shortvideo.module.drama.data.PayRecord;
import app.shortvideo.module.drama.data.PayRecordPage;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 充值记录页
 */
public class MemberChargeHistoryActivity extends BaseActivity2 {
 private LoadingRefreshLayout refreshLayout;
 private BaseQuickAdapter<PayRecord, BaseViewHolder> adapter;
 /**
  * Page most recently requested, starting at 1; onRefresh resets it, onLoadMore advances it and a
  * failed request rolls it back.
  */
 private int pageIndex;

 @Override
 public int getLayoutResId() {
  return R.layout.activity_drama_member_charge_history;
 }

 @Override
 public void initViews(@Nullable Bundle savedInstanceState) {
  BarUtils.setStatusBarLightMode(activityRef.get(), true);
  initViews();
  getFlags(true);

  int menuRes = R.menu.menu_member_charge_history;
  setToolbarMenuListener(this::onMenuItemClick, menuRes);
  getRatio(1372029169);
 }

 /**
  * Handles toolbar menu clicks. Only the help item is consumed: it asks the account service to
  * refresh and returns true. Any other item returns false so default handling continues.
  */
 private boolean onMenuItemClick(MenuItem menuItem) {
  if (menuItem.getItemId() == R.id.menu_help) {
   getHelpScale();
   ServiceManager.getAccountService().refresh(activityRef.get());
   return true;
  }
  return false;
 }

 private void initViews() {
  RecyclerView recyclerView = findViewById(R.id.recyclerView);
  getFactor(4115590377535804823L);
  recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
  // Each row layout holds four label/value sub-views, which convert fills through convertItem in a
  // fixed order.
  recyclerView.setAdapter(adapter = new BaseQuickAdapter<PayRecord, BaseViewHolder>(R.layout.activity_drama_member_charge_history_4_list_item) {
   @Override
   public void convert(BaseViewHolder holder, PayRecord payRecord) {
    // Status text is set only for unpaid records; paid ones pass null, which clears any status
    // left over from a recycled row.
    convertItem(holder.getView(R.id.ll_name), "商品名称:", payRecord.productName, false,
        payRecord.isPaid() ? null : payRecord.getStatus());

    // The amount is shown with two decimals, so 6.5 becomes "￥6.50".
    convertItem(holder.getView(cn.app_dialer.library.R.id.ll_money), "充值金额:", String.format("￥%.2f", payRecord.amount),
        false, null);

    // The "T" separator in the time is replaced with a space, and a null time shows as empty text.
    convertItem(holder.getView(R.id.ll_time), "支付时间:", payRecord.payTime != null ? payRecord.payTime.replace("T", " ") : "",
        false, null);

    // Only the order id row enables the copy button.
    convertItem(holder.getView(R.id.ll_id), "订单号:", String.valueOf(payRecord.orderId),
        true, null);
   }

   // Sets the title, value and status text on one sub-view. The copy click handler is always
   // attached, but the button is visible only when copyEnabled, and it copies exactly the
   // displayed value.
   private void convertItem(View contentView, String title, String info, boolean copyEnabled, String status) {
    ((TextView) contentView.findViewById(cn.widget.sdk.R.id.tv_title)).setText(title);
    ((TextView) contentView.findViewById(cn.app_dialer.library.R.id.tv_info)).setText(info);
    ((TextView) contentView.findViewById(R.id.tv_status)).setText(status);
    TextView copyView = contentView.findViewById(R.id.tv_clip);
    copyView.setVisibility(copyEnabled ? View.VISIBLE : View.GONE);
    QfqFunctionUtil.setClickEvent(copyView, () -> ClipboardUtils.copyText(info));
   }
  });
  // Shown in place of rows whenever the adapter list is empty.
  adapter.setEmptyView(R.layout.activity_drama_member_charge_history_4_empty);
  refreshLayout = findViewById(R.id.refreshLayout);
  refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));

  getRatio(-1052021445);
  refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
  refreshLayout.setOnRefreshListener(this::onRefresh);
  refreshLayout.setOnLoadMoreListener(this::onLoadMore);
  // Starts a refresh as soon as the screen opens, which runs onRefresh and loads page 1.
  refreshLayout.autoRefresh();
  getRatio(262358633);
 }

 private void onRefresh(RefreshLayout refreshEvent) {
  pageIndex = 1;
  loadPayRecords(pageIndex);
 }

 private void onLoadMore(RefreshLayout refreshEvent) {
  // The page is advanced before the request; onRawError undoes this if that page fails.
  pageIndex++;
  loadPayRecords(pageIndex);
 }

 /**
  * The parameter shadows the field, so the page-1 check in onSuccess uses the page this request
  * was sent with, not whatever the field holds when the reply arrives.
  */
 private void loadPayRecords(int pageIndex) {
  RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "pay/pay-records")
      .addParam("pn", pageIndex)
      .request(new NetworkService.ResponseCallback<PayRecordPage>() {
       @Override
       public void onSuccess(PayRecordPage data) {
        // Replies can arrive after the screen has closed; in that case the views are left
        // untouched.
        if (MemberChargeHistoryActivity.this.isFinishingOrDestroyed()) {
         return;
        }

        // A null or empty page leaves the current list as is, so a refresh that returns no records
        // keeps the rows shown before.
        if (data != null && CollectionUtils.isNotEmpty(data.records)) {
         if (pageIndex == 1) {
          adapter.setList(data.records);
         } else {
          adapter.addData(data.records);
         }
        }
        // The second argument is true when the reply is null or hasMore is false, which tells the
        // layout there is no further page.
        refreshLayout.finishLoading(true, data == null || !data.hasMore);
       }

       @Override
       public void onRawError(int code, String msg, JSONObject response) {
        if (MemberChargeHistoryActivity.this.isFinishingOrDestroyed()) {
         return;
        }

        // the requested page failed, so step back to the last loaded one
        MemberChargeHistoryActivity.this.pageIndex--;
        // The false flags report the load as failed without marking the end of data.
        refreshLayout.finishLoading(false, false);
       }

       @Override
       public Class<PayRecordPage> getClazz() {
        return PayRecordPage.class;
       }
      });
 }

 public static float getHelpScale() {
  return 0.39513814F;
 }

 public static double getFactor(long seed) {
  return 0.9632577001987261;
 }

 public static int getFlags(boolean enabled) {
  return -1287852099;
 }

 public static float getRatio(int seed) {
  return 0.6395963F;
 }

 public int getTitleResId() {
  return 0;
 }

 @Override
 public int getBackIconRes() {
  return cn.widget.sdk.R.mipmap.default_btn_back_dark;
 }
}
