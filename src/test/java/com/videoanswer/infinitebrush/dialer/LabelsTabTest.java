/*
 * Serves one queued answer that lists two labels, then opens the v6 tab. The test polls up to 100
 * times at 20 ms, idling the looper each round, until the list has items. It then checks the
 * single request's path and binds the first row by hand to read its name.
 */
package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiClient;
import cn.app_dialer.library.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Job 8: the label tab (verify v6) shows the server's labels as covers, "影视" first.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelsTabTest {

    @Test
    public void labelTabShowsTheServersLabelsWithFilmFirst() throws Exception {
        String base = ApiClient.baseUrl;
        try (MockWebServer server = new MockWebServer()) {
            // The answer lists id 1 first and "影视" second, so a first row showing "影视" means the
            // tab orders the labels itself; enqueue serves only this one answer.
            server.enqueue(new MockResponse().setBody("{\"data\":{\"label\":[{\"id\":1,\"text\":\"明星\"},{\"id\":2,\"text\":\"影视\"}],\"show\":[]}}"));
            server.start(0);
            ApiClient.baseUrl = server.url("/callshow/").toString();

            AppCompatActivity activity = DialerTabs.host();
            Fragment tab = DialerTabs.open("verify_4_dialer_show_v6", activity);
            RecyclerView labels = tab.getView().findViewById(R.id.rv_content);
            for (int i = 0; i < 100 && labels.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, labels.getAdapter().getItemCount());
            // The one recorded request must ask for label 1, page 1.
            assertEquals("/callshow/index?labelId=1&page=1", server.takeRequest().getPath());

            RecyclerView.Adapter adapter = labels.getAdapter();
            RecyclerView.ViewHolder first = adapter.createViewHolder(labels, adapter.getItemViewType(0));
            adapter.bindViewHolder(first, 0);
            assertEquals("影视", ((TextView) first.itemView.findViewById(R.id.tv_label_name)).getText().toString());
        } finally {
            // finally restores the shared base URL even when an assertion fails.
            ApiClient.baseUrl = base;
        }
    }
}
