/*
 * Checks the drama home screens. Each module's fragment is added to a bare FragmentActivity by
 * show, the main looper runs for two seconds so posted answers arrive, and requests are checked
 * through DramaPlayersTest's serve list and its PARAMS map. The V3 home is checked for its
 * hot-search request, its tab count and the classify and source of its choiceness request. The V2
 * home is checked only for the paths it asks for, and the review home for the ids it queries and
 * the rows it lists.
 */
package com.videoanswer.infinitebrush.dramas;

import static com.videoanswer.infinitebrush.dramas.DramaPlayersTest.PARAMS;
import static com.videoanswer.infinitebrush.dramas.DramaPlayersTest.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.drama.TtDramaHomeV2Module;
import app.drama.TtDramaHomeV3Module;
import app.shortvideo.module.drama.data.SourceTypes.SourceTypeEnum;
import com.video.app.drama.ui.verify.CsjDramaFragment;

/** The drama home tabs, each from the fragment its module gives the home pager. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomesTest {

    /**
     * Two dramas that differ only in compilationsId, which is enough to count list rows.
     */
    private static final String TWO_DRAMAS = "{\"list\":[{\"compilationsId\":\"1\"},{\"compilationsId\":\"2\"}]}";

    static Fragment show(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Two seconds of looper time lets the posted network answers and any delayed start-up work
        // run before the assertions.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return tab;
    }

    @Test
    public void v3HomeShowsHotSearchAndAClassifyPageOfItsSourceForEachTab() {
        // Only choiceness gets an answer, but top-search is still recorded in paths even though
        // serve makes it fail.
        List<String> paths = serve("ellatia/choiceness", TWO_DRAMAS);
        Fragment home = show(new TtDramaHomeV3Module().createFragment());

        assertTrue(paths.toString(), paths.contains("ellatia/top-search"));
        // The tabs come from the bundled tab list (the config names none): 精选 first.
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabCount());
        // The first tab sends -1 as its classify id.
        assertEquals("-1", PARAMS.get("ellatia/choiceness").optString("classifyId"));
        assertEquals(SourceTypeEnum.DRAMA_CSJ.getTypeStr(), PARAMS.get("ellatia/choiceness").optString("source"));
    }

    @Test
    public void v2HomeAsksForHotSearchAndItsSourcesDramas() {
        // With no answers given, every request fails, so only the requested paths are checked.
        List<String> paths = serve();
        show(new TtDramaHomeV2Module().createFragment());
        assertTrue(paths.toString(), paths.containsAll(java.util.Arrays.asList("ellatia/top-search", "ellatia/choiceness")));
    }

    @Test
    public void reviewHomeListsTheDramasItsTabNames() {
        serve("ellatia/ellatia-query", TWO_DRAMAS);
        Fragment home = show(CsjDramaFragment.newInstance("12"));

        // The id given to newInstance is sent unchanged as the compilationsIds parameter.
        assertEquals("12", PARAMS.get("ellatia/ellatia-query").optString("compilationsIds"));
        assertEquals(2, ((RecyclerView) home.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
