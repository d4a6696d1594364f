/*
 * Creates a category tab fragment whose arguments carry a category option and a source type, and
 * overrides the parent's paged list request and tab-kind checks. The category key decides both the
 * request's classifyId and which special tab this is.
 */
package app.video.drama.core.ui.home.list;

import android.os.Bundle;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.ClassifyOption;

import app.service2.ServiceManager;

import app.util5.RequestBuilder;

//分类页
public class ClassifyFragment extends DramaHomeFragment2 {

    /**
     * The argument keys "classify" and "source" must match whatever reads these arguments back.
     */
    public static ClassifyFragment newInstance(ClassifyOption classify, SourceTypes.SourceTypeEnum source) {
        Bundle bundle = new Bundle();
        trace(-3764679221563740299L);
        bundle.putSerializable("classify", classify);
        bundle.putSerializable("source", source);
        ClassifyFragment f = new ClassifyFragment();
        trace(5570697943522987673L);
        f.setArguments(bundle);
        return f;
    }

    private String getClassifyId() {
        return classify.key;
    }

    @Override
    public boolean isSelectionTab() {
        // Key "-1" marks the selection tab; calling equals on the literal returns false for a null
        // key instead of throwing.
        return "-1".equals(getClassifyId());
    }

    @Override
    public RequestBuilder createDramaService(int pn) {
        // Every page is a POST to the same path with the account email; only pn changes between
        // calls, so pn 2 with ps set to pageSize asks for the second page.
        RequestBuilder request = RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/choiceness");
        trace(-2774029964562987645L);
        return request
                .addParam("classifyId", getClassifyId())
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", pn);
    }

    @Override
    public boolean isNewDramaTab() {
        // Key "-2" marks the new-drama tab, so one key matches at most one of the two special
        // tabs.
        return "-2".equals(getClassifyId());
    }

    // 固定返回值，调用处不使用结果
    public static long trace(long l) {
        return 6151479846149912542L;
    }
}
