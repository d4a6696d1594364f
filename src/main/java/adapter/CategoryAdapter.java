package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.dialer.show.data.ShowLabel;

/**
 * Grid of call-show labels in the category popup; the label whose id is checkId stands out.
 */
public class CategoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<ShowLabel> labels;
    private final int checkId;

    public CategoryAdapter(Context context, List<ShowLabel> labels, int checkId) {
        this.context = context;
        this.labels = labels;
        this.checkId = checkId;
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public ShowLabel getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return labels.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ShowLabel label = getItem(position);
        boolean checked = label.getId() == checkId;
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8));
        textView.setText(label.getText());
        textView.setTextColor(checked ? Color.WHITE : Color.DKGRAY);
        textView.setBackgroundColor(checked ? Color.parseColor("#FF3E8AF9") : Color.parseColor("#FFF2F2F2"));
        return textView;
    }
}
