/*
 * Lists the remote albums of one app alongside the local DramaItem entries whose ids match none of
 * them. It can save the album list as a JSON file and push every album with its episodes to a
 * database. refreshList fetches the albums into dramaList and drops matching entries from the
 * inherited items list. The adapter shows the remaining items first, then the albums. Saving and
 * uploading both need a prior successful search, since they stop on an empty dramaList. The
 * inherited loading flag is shared by searching and uploading, so only one of them can be started
 * at a time.
 */
package app.obsarex.ui;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.DramaItem;

import java.util.ArrayList;
import java.util.List;

import app.net.request.RequestBuilder;
import app.service2.NetworkService;

import app.shortvideo.module.drama.data.Album;
import app.shortvideo.module.drama.data.ItemPage;
import app.shortvideo.module.drama.data.VideoItem;
import app.shortvideo.module.drama.data.VideoPage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Screen that pairs a remote album search with deletion candidates and a bulk insert. Most of the
 * list, loading and upload plumbing is inherited.
 */
public class UploadDramaActivity extends EllatiaManageActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data;
    }

    /**
     * Both endpoints hang off this base URL: "items" for the album search and "dramas" for one
     * album's episodes.
     */
    private String baseUrl = "https://cdp.service.example/cdp/serverapi/";

    /**
     * Holds the albums from the last successful search. It is cleared at the start of each success
     * and by clearSelection. It feeds the adapter rows after items, the saved file and the upload
     * loop.
     */
    private List<Album> dramaList = new ArrayList<>();

    @Override
    public List<String> getIdList() {
        // Collects each distinct classifyId as a string, in first-seen order. For example, albums
        // with classifyIds 3, 5, 3 give ["3", "5"]. An empty dramaList gives an empty list.
        List<String> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramaList)) {
            for (Album model : dramaList) {
                String cid = String.valueOf(model.classifyId);
                if (!result.contains(cid)) {
                    result.add(cid);
                }
            }
        }
        return result;
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                // Rows are the getListSize rows that onBindViewHolder reads from items, plus one
                // per album in dramaList.
                return getTotalCount() + getListSize();
            }

            @Override
            @NonNull
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row view itself.
                return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                // Compilations to be deleted are listed first, then the searched dramas
                int compilationCount = getListSize();
                // Positions 0..compilationCount-1 map to items, and the rest map to
                // dramaList. For example, with 3 items, position 5 shows dramaList[2]
                // numbered "6.".
                if (position < compilationCount) {
                    DramaItem compilation = items.get(position);
                    holder.idText.setText(String.format("%d. %s", position + 1, compilation.compilationsId));
                    holder.titleText.setText("[刪除]" + compilation.title);
                    // Deletion rows show the category and episode total next to the title.
                    holder.countText.setText(compilation.classifyId + " 共" + compilation.totalOfEpisodes + "集");
                } else {
                    int dramaIndexInList = position - compilationCount;
                    // Guards against positions past the end of dramaList, which then leave the
                    // holder's old text in place.
                    if (dramaIndexInList < getTotalCount()) {
                        Album album = dramaList.get(dramaIndexInList);
                        holder.idText.setText(String.format("%d. %s", position + 1, album.albumId));
                        holder.titleText.setText(album.title);
                        holder.countText.setText("共" + album.totalOfEpisodes + "集");
                    }
                }
            }
        };
    }

    @Override
    public void refreshList() {

        // A search is refused while another search or an upload holds the loading flag.
        if (!canRequest()) {
            return;
        }

        // Set before the request goes out, and cleared in both onSuccess and onError below.
        loading = true;
        showLoading();

        RequestBuilder.asyncOf(baseUrl, "items")
            .addParam("appId", getAppId())
            .addParam("pageNum", 1)
            .addParam("pageSize", 0)
            .setModelKeyName("data")
            .setStatusKeyName("code")
            .send(new RequestBuilder.JsonCallback<ItemPage>(ItemPage.class) {
                @Override
                public void onSuccess(ItemPage model) {

                    // Stays empty when the response or its items are missing, so such a success
                    // still clears dramaList.
                    List<Album> albumList = new ArrayList<>();

                    if (model != null && CollectionUtils.isNotEmpty(model.items)) {
                        // Filtering has to finish before the albums are copied, and the index
                        // argument is ignored. Cost is items × items.
                        CollectionUtils.forAllDo(model.items, (index, item) -> filterOut(index, item));
                        albumList.addAll(model.items);
                    }

                    dramaList.clear();
                    if (albumList.size() > 0) {
                        dramaList.addAll(albumList);
                    }

                    // Redraws both sections, because the filter may also have removed rows from
                    // items.
                    adapter.notifyDataSetChanged();

                    // The search flag is reset before the summary text is written. The summary
                    // counts dramas plus items still marked for deletion.
                    loading = false;

                    ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", dramaList.size() + items.size(), dramaList.size(), items.size()));
                }

                // Keep only the items that no longer exist remotely
                private void filterOut(int index, Album item) {
                    // Runs once per remote album and mutates the shared items list in
                    // place, so after the loop only items whose id matched no albumId
                    // remain. Nothing in this callback refills the list, so a repeated search can
                    // only shrink it further.
                    CollectionUtils.filter(items, i -> !i.compilationsId.equals(item.albumId));
                }

                @Override
                public void onError(String errorMessage) {
                    // The base callback runs first, then the flag is reset and the message is
                    // shown.
                    super.onError(errorMessage);
                    // Reset on error so another search can start. dramaList and items keep
                    // their previous contents.
                    loading = false;
                    ToastUtils.showShort(errorMessage);
                }
            });
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The save button writes the current search result to a file.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> {
            saveDramasToFile();
        });
    }

    @Override
    public int getTotalCount() {
        // Null-safe count of album rows, which the adapter uses as its second section size.
        return dramaList == null ? 0 : dramaList.size();
    }

    private void saveDramasToFile() {
        // Nothing is written until a search has produced at least one album.
        if (dramaList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }

        // Targets the Downloads folder inside the app's own external files directory.
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/容量短剧.json";

        // Serialises the whole album list as indented JSON. The toast reflects the returned
        // success flag.
        boolean isSuccess = FileIOUtils.writeFileFromString(filePath, QfqStringUtil.prettyFormatJson(dramaList));

        ToastUtils.showShort(isSuccess ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public void clearSelection() {
        // Clears the base selection first, then the albums, and redraws so both sections update.
        super.clearSelection();
        dramaList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean canRequest() {
        // Shared guard for searching, keyed on the loading flag.
        if (loading) {
            ToastUtils.showShort("数据搜索中");
            return false;
        }
        return true;
    }

    @Override
    public int getSourceType() {
        // This value is also sent as the "source" field of every uploaded compilation.
        return SourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
    }

    @Override
    public void onListLoaded() {

        // Starts the bulk insert. It is refused while a search or an earlier insert holds the
        // flag.
        if (loading) {
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }

        // Needs albums from a prior search.
        if (dramaList.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }

        // Raised once before any request is sent. Nothing in this method lowers it again.
        loading = true;
        showLoading();

        // One episode request is sent per album without waiting for earlier ones, so the albums
        // are processed concurrently and their results can arrive in any order.
        for (Album album : dramaList) {

            // uploadTotal is a field that is incremented and not reset here, so numbering carries
            // on across repeated inserts. Capturing it as a final local keeps each album's number
            // correct in callbacks that finish out of order.
            final int index = ++uploadTotal;

            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", index, album.title));

            // Fetches the episode list of a single album by its albumId.
            RequestBuilder.asyncOf(baseUrl, "dramas")
                .addParam("appId", getAppId())
                .addParam("compilationsId", album.albumId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKeyName("data")
                .setStatusKeyName("code")
                .send(new RequestBuilder.JsonCallback<VideoPage>(VideoPage.class) {
                    @Override
                    public void onSuccess(VideoPage model) {

                        // An album with a missing or empty episode list is reported as a failure
                        // and is not uploaded.
                        if (model != null && model.items != null && !model.items.isEmpty()) {

                            showInsertTip(String.format("短剧【%s】更新数据库中", album.title));

                            List<VideoItem> dramaItemlist = model.items;

                            // Holds exactly one compilation object describing this album.
                            JSONArray collectionData = new JSONArray();
                            try {

                                JSONObject collectionDataItem = new JSONObject();
                                collectionDataItem.put("compilationsId", album.albumId);
                                collectionDataItem.put("title", album.title);
                                collectionDataItem.put("classifyId", String.valueOf(album.classifyId));
                                collectionDataItem.put("introduce", album.introduction);
                                collectionDataItem.put("totalOfEpisodes", album.totalOfEpisodes);
                                collectionDataItem.put("coverImgUrl", album.coverImgUrl);
                                // Marks the album 0 when at least totalOfEpisodes episodes came
                                // back, otherwise 1. For example, 40 fetched out of 60 gives 1,
                                // and 60 out of 60 gives 0.
                                collectionDataItem.put("status", dramaItemlist.size() >= album.totalOfEpisodes ? 0 : 1);
                                collectionDataItem.put("source", getSourceType());

                                collectionData.put(collectionDataItem);
                            } catch (JSONException e) {
                                // If a put fails here, collectionData stays empty, yet the upload
                                // below still runs.
                                e.printStackTrace();
                            }

                            JSONArray dramaData = new JSONArray();
                            // One JSON object per episode, all tagged with the album's id so they
                            // link to the compilation.
                            for (VideoItem item : dramaItemlist) {

                                JSONObject dateItem = new JSONObject();
                                try {
                                    dateItem.put("compilationsId", album.albumId);
                                    dateItem.put("id", item.itemId);
                                    dateItem.put("sequence", item.sequence);
                                    dateItem.put("originalVideoUrl", item.originalVideoUrl);
                                    dateItem.put("title", item.title);
                                    dramaData.put(dateItem);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // An episode whose object fails to build is left out. The rest
                                    // are still sent.
                                    continue;
                                }

                            }

                            // Sends the compilation and its episodes together. Each outcome,
                            // success or failure, goes to onUploadResult.
                            uploadPlaylets(collectionData, dramaData, new NetworkService.ResponseCallback<JSONObject>() {
                                @Override
                                public Class<JSONObject> getClazz() {
                                    // Supplies the type the service uses for the response body
                                    // passed to onSuccess.
                                    return JSONObject.class;
                                }

                                @Override
                                public void onSuccess(JSONObject data) {

                                    // The success message omits the running number that the
                                    // failure messages include.
                                    onUploadResult(true, String.format("短剧【%s】更新数据库成功", album.title));
                                }

                                @Override
                                public void onRawError(int errorCode, String errorMessage, JSONObject data) {

                                    // Failure messages carry the album's captured number, so they
                                    // can be matched to the insert tips.
                                    onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败：%s", index, album.title, errorMessage));
                                }
                            });
                        } else {
                            onUploadResult(false, String.format("短剧【%d. %s】没有剧集信息", index, album.title));
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);

                        // Reports a failed episode fetch for this album. The other albums carry on
                        // with their own requests.
                        onUploadResult(false, String.format("短剧【%d. %s】获取剧集信息失败：%s", index, album.title, errorMessage));
                    }
                });
        }
    }
}
