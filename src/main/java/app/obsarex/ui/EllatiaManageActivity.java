/*
 * An operator screen, usable only on one channel, that works on the server's drama list for one
 * source type: it fetches every item, deletes items by compilation id, exports category keys as
 * JSON and tallies upload results. Subclasses supply the source type, the request gate, the
 * category ids, the expected total, the adapter and the refresh hooks. Pressing the compare button
 * runs loadList, which fills items and calls onListLoaded. fillDeleteIds turns items into a
 * pipe-joined id string, and verifyCode deletes those ids once the typed code's MD5 matches.
 * Uploads need resetCounters first, then one onUploadResult call per request until the expected
 * total is reached.
 */
package app.obsarex.ui;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.DramaItem;
import dialog.LoadingDialog;
import drama.client.core.feature.util.CategoryUtil;

import app.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.service2.ServiceManager;
import app.service2.NetworkService;

import app.util4.ToastUtils2;
import app.util5.RequestBuilder;
import app.util5.Md5Utils;
import app.util5.ChannelUtils;

import app.shortvideo.module.drama.data.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class EllatiaManageActivity extends BaseActivity2 {

    /**
     * Built by createAdapter in initViews, so it is null until initViews has run.
     */
    public RecyclerView.Adapter<DramaViewHolder> adapter;

    /**
     * Read lazily from the launching intent by getAppId.
     */
    private String appId;

    /**
     * Set true when a full list fetch starts, and back to false when it succeeds, fails, or the
     * last upload result arrives.
     */
    public boolean loading;

    /**
     * Upload tallies kept by onUploadResult; only resetCounters returns them to zero.
     */
    public int uploadTotal;

    public int successCount;

    public int processedCount;

    public StringBuilder errorMessages = new StringBuilder();

    /**
     * Items from the latest loadList; clearSelection empties it before each fetch, so results are
     * not merged across fetches.
     */
    public List<DramaItem> items = new ArrayList<>();

    /**
     * Pipe-joined compilation ids built by fillDeleteIds, e.g. ids 5 and 7 give "|5|7"; null means
     * nothing has been selected.
     */
    private StringBuilder selectedIds;

    private LoadingDialog loadingDialog;

    public abstract int getSourceType();

    public abstract boolean canRequest();

    public abstract List<String> getIdList();

    public abstract int getTotalCount();

    public abstract void refreshList();

    public abstract void onListLoaded();

    /** 子类创建对应的 Adapter */
    public abstract RecyclerView.Adapter<DramaViewHolder> createAdapter();

    /**
     * The intent extra is read again while the cached value is empty, so a missing extra returns
     * null each time rather than being cached.
     */
    public String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            appId = getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 仅限指定渠道使用
        String channel = ChannelUtils.getChannel(activityRef.get());
        // Any other channel closes the screen before views or click handlers are set up.
        if (!"10000".equals(channel)) {
            finish();
            return;
        }

        RecyclerView recycleView = findViewById(R.id.recycleView);
        recycleView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL));
        recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        adapter = createAdapter();
        recycleView.setAdapter(adapter);

        EditText editText = findViewById(R.id.et_pwd);
        String code = getIntent() != null ? getIntent().getStringExtra("code") : "";
        editText.setText(code);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> verifyCode(editText));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify), () -> exportClassify());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_delete), () -> deleteByIds());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_compare_all), () -> compareAll());
    }

    /**
     * The MD5 of the typed text must equal a fixed digest. After that, a non-empty selection from
     * fillDeleteIds is deleted; otherwise only the list is refreshed.
     */
    private void verifyCode(EditText editText) {
        String str = editText.getText().toString();
        String stringMd5 = Md5Utils.getStringMd5(str);

        // 输入的校验码按 MD5 比对
        if (!"c090b0e779f0417e502cc371a392489a".equals(stringMd5)) {
            ToastUtils2.showShortToast("校验码错误");
            return;
        }
        // If fillDeleteIds ran on an empty list, selectedIds is "", so this takes the refresh
        // branch.
        String compilationsIds = selectedIds == null ? null : selectedIds.toString();
        if (!TextUtils.isEmpty(compilationsIds)) {
            delete(compilationsIds, this::onDeleteResult);
        } else {
            refreshList();
        }
    }

    /**
     * delete always reports code 0, so only the success flag decides the tip text.
     */
    private void onDeleteResult(int code, Boolean success) {
        showInsertTip("删除短剧" + (success ? "成功" : "失败"));
        refreshList();
    }

    /**
     * The compact JSON is shown on screen, and an indented copy goes to the app's external
     * Downloads folder as "<source code>分类.json".
     */
    private void exportClassify() {
        List<String> ids = getIdList();

        JSONArray jsonArray = new JSONArray();
        CollectionUtils.forAllDo(ids, (index, key) -> addClassifyEntry(jsonArray, index, key));

        setTextById(R.id.tv_classify, jsonArray.toString());
        String prettyJson = QfqStringUtil.prettyFormatJson(jsonArray);
        String code = SourceTypes.fromType(getSourceType()).getCode();
        FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + code + "分类.json", prettyJson);
    }

    /**
     * Builds one {key, name} object. For the DRAMA_CDP source, the key must be a numeric string
     * and is looked up in CategoryUtil.categoryNames, falling back to the key itself. Other
     * sources use the key as the name.
     */
    private void addClassifyEntry(JSONArray jsonArray, int index, String key) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            if (getSourceType() == SourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                Integer intKey = Integer.valueOf(key);
                jsonObject.put("name", CategoryUtil.categoryNames.containsKey(intKey) ? CategoryUtil.categoryNames.get(intKey) : key);
            } else {
                jsonObject.put("name", key);
            }
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes whatever ids are typed in the delete box; an empty box sends no request.
     */
    private void deleteByIds() {
        EditText editText = findViewById(R.id.et_delete_ids);
        String ids = editText.getText().toString();
        if (!TextUtils.isEmpty(ids)) {
            delete(ids, (code, success) -> onDeleteFinished(code, success));
        }
    }

    private void onDeleteFinished(int code, Boolean success) {
        showInsertTip("删除短剧" + (success ? "成功" : "失败"));
        refreshList();
    }

    private void compareAll() {
        loadList();
    }

    /**
     * Sends the ids and the source type as a GET request. Nothing is sent when canRequest is
     * false, and then onBack is never called.
     */
    private void delete(String compilationsIds, CollectionUtils.Closure<Boolean> onBack) {
        if (!canRequest()) return;
        RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "ellatia/ellatia-delete")
                .addParam("compilationsIds", compilationsIds)
                .addParam("source", String.valueOf(getSourceType()))
                .request(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        ToastUtils2.showShortToast("短句刪除成功");
                        if (onBack != null) onBack.execute(0, true);
                    }

                    @Override
                    public void onRawError(int code, String msg, JSONObject data) {
                        ToastUtils2.showShortToast("短句刪除失敗：" + msg);
                        if (onBack != null) onBack.execute(0, false);
                    }

                    @Override
                    public Class<JSONObject> getClazz() { return JSONObject.class; }
                });
    }

    /**
     * Resets the list and selection together so a stale selectedIds cannot outlive the items it
     * came from.
     */
    public void clearSelection() {
        items.clear();
        selectedIds = null;
        EditText editText = findViewById(R.id.et_delete_ids);
        editText.setText("");
    }

    public void resetCounters() {
        uploadTotal = 0;
        successCount = 0;
        processedCount = 0;
        errorMessages.delete(0, errorMessages.length());
    }

    /**
     * Each call counts as one processed upload. When processedCount equals getTotalCount, the
     * summary is shown: with a total of 3 and one failure, it reads "共3条数据,上报成功2条", and the
     * failure message appears in the error tip.
     */
    public void onUploadResult(boolean success, String msg) {
        processedCount++;

        if (success) {
            successCount++;
        } else {
            errorMessages.append(msg).append("\n");
        }
        showInsertTip(msg);

        // The check is exact equality, so extra calls past the total do not show the summary
        // again.
        if (processedCount == getTotalCount()) {
            loading = false;
            ((TextView) findViewById(R.id.tv_error_tip)).setText(errorMessages.toString());
            ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据,上报成功%d条", getTotalCount(), successCount));
        }
    }

    /**
     * Asks for page 1 with a page size of 99999 so the whole list comes back in one response.
     */
    private void loadList() {
        if (!canRequest()) return;
        loading = true;
        clearSelection();

        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", String.valueOf(getSourceType()))
                .addParam("ps", 99999)
                .addParam("pn", 1)
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // If the screen is closing, the callback returns before changing state,
                        // which leaves loading set to true.
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        loading = false;
                        // onListLoaded is still called when the list is empty, so subclasses see
                        // the empty state too.
                        if (data != null && CollectionUtils.isNotEmpty(data.list)) {
                            items.addAll(data.list);
                        } else {
                            ToastUtils2.showShortToast("服务器没找到短剧");
                        }
                        onListLoaded();
                    }

                    @Override
                    public void onRawError(int code, String msg, JSONObject data) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        loading = false;
                        ToastUtils2.showShortToast("拉取服务器短剧异常");
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });
    }


    /**
     * Always replaces selectedIds with a new, possibly empty builder, so verifyCode afterwards
     * reflects the current items only.
     */
    public void fillDeleteIds() {
        selectedIds = new StringBuilder();
        if (items.size() > 0) {
            CollectionUtils.forAllDo(items, this::appendSelectedId);
        }
        EditText editText = findViewById(R.id.et_delete_ids);
        editText.setText(selectedIds.toString());
    }

    /**
     * Every id, including the first, is preceded by "|".
     */
    private void appendSelectedId(int i, DramaItem item) {
        selectedIds.append("|").append(item.compilationsId);
    }

    /**
     * The dialog is created once and reused, and it can be dismissed by the user.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this) {
                @Override
                public void bindContent() {
                    setCancelable(true);
                }
            };
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public int getListSize() {
        return items.size();
    }

    public void showInsertTip(String text) {
        ((TextView) findViewById(com.videoanswer.infinitebrush.R.id.tv_insert_tip)).setText(text);
    }

    /**
     * Both arrays are serialised into GET parameters. The caller's callback receives the response,
     * usually followed by onUploadResult.
     */
    public <T> void uploadPlaylets(JSONArray ellatiaStoreJson, JSONArray ellatiaJson, NetworkService.ResponseCallback<T> callback) {
        RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "ellatia/in-storage")
                .addParam("ellatiaStoreJson", ellatiaStoreJson.toString())
                .addParam("ellatiaJson", ellatiaJson.toString())
                .addParam("source", getSourceType())
                .request(callback);
    }
}
