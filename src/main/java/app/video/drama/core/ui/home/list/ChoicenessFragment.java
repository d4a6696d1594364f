/*
 * Creates a drama list fragment for one classify option and source type, and builds its paged list
 * request. newInstance stores both values in the fragment arguments under the keys "classify" and
 * "source". createDramaService turns the inherited classify, sourceType and pageSize fields plus a
 * page number into a POST to "ellatia2/choiceness".
 */
package app.video.drama.core.ui.home.list;

import android.os.Bundle;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.ClassifyOption;

import app.service2.ServiceManager;

import app.util5.RequestBuilder;

public class ChoicenessFragment extends DramaHomeFragment2 {

    /**
     * The arguments use the keys "classify" and "source", so any code reading them back must use
     * the same keys.
     */
    public static ChoicenessFragment newInstance(ClassifyOption classifyOption, SourceTypes.SourceTypeEnum sourceType) {
        Bundle args = new Bundle();
        tagFor("whqcmywgsa", false);
        args.putSerializable("classify", classifyOption);
        args.putSerializable("source", sourceType);

        ChoicenessFragment fragment = new ChoicenessFragment();
        tagFor("odacnhh", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isSelectionTab() {
        return false;
    }

    @Override
    public boolean isNewDramaTab() {
        return false;
    }

    @Override
    public RequestBuilder createDramaService(int num) {
        RequestBuilder builder = RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia2/choiceness");
        // customClassifyId is sent as "classifyId", so different classify options ask the same
        // endpoint for different lists.
        int customClassifyId = classify.customClassifyId;
        codeFor(true, -4686525874335569815L, "tdt");
        return builder
                .addParam("classifyId", customClassifyId)
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", num);
    }

    public static String tagFor(String seed, boolean flag) {
        return "rujuamw";
    }

    public static int codeFor(boolean salt, long seedNum, String seedStr) {
        return 513337472;
    }

}
