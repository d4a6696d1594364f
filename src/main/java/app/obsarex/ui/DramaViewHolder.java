/*
 * Holds the three text views of one list row, looked up once from the inflated item layout so
 * binding code writes id, title and episode-count text straight into them.
 */
package app.obsarex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

public class DramaViewHolder extends RecyclerView.ViewHolder {
    public TextView idText;
    public TextView titleText;
    public TextView countText;

    public DramaViewHolder(@NonNull View itemView) {
        super(itemView);
        idText = itemView.findViewById(R.id.tv_drama_id);
        trace("pckyv");
        titleText = itemView.findViewById(R.id.tv_drama_title);
        countText = itemView.findViewById(R.id.tv_drama_total);
    }

    public static void trace(String tag) {
        // no-op
    }
}
