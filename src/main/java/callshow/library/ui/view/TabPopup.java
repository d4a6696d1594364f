/*
 * Shows a grid of category labels as a popup. Tapping a cell reports its position and the label's
 * id to the TabSelectListener and dismisses. Tapping the surrounding layout dismisses without a
 * selection.
 */
package callshow.library.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import app.dialer.show.data.ShowLabel;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import adapter.CategoryAdapter;

import callback.TabSelectListener;

public class TabPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {
    private CategoryAdapter adapter;
    private List<ShowLabel> labels;
    private RelativeLayout categoryLayout;
    private GridView gridView;
    private TabSelectListener listener;

    public TabPopup(Context context, List<ShowLabel> labels, int checkId, TabSelectListener listener) {
        super(context);
        this.labels = labels;
        this.listener = listener;
        // The adapter is built from the same labels list that onItemClick reads, so grid positions
        // map straight to list indexes.
        adapter = new CategoryAdapter(context, labels, checkId);
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
        // onCreateContentView attaches the adapter once the GridView exists; it runs here, after
        // the adapter has been built.
        setContentView(onCreateContentView());
    }

    private void onCategoryLayoutClick(View view) {
        dismiss();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For example, a tap on the third cell gives position 2, so labels.get(2)'s id is reported
        // along with 2.
        ShowLabel entity = labels.get(position);
        // The listener is not null-checked, so the constructor must receive a non-null one.
        listener.onSelect(position, entity.getId());
        dismiss();
    }

        public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_tab_pop);
        categoryLayout = view.findViewById(R.id.categoryPopRl);
        gridView = view.findViewById(R.id.gridview);
        // A tap anywhere on this layout, outside the grid's cells, closes the popup without
        // calling the listener.
        categoryLayout.setOnClickListener(this::onCategoryLayoutClick);
        gridView.setOnItemClickListener(this);
        if (adapter != null) {
            gridView.setAdapter(adapter);
        }
        return view;
    }
}
