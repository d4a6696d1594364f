/*
 * Binds one settings row by looking views up by id on every call, so a row layout may leave out
 * any of the three views.
 */
package app.sdk.core.checkin.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

/**
 * Holder of one row of the Mine tab's settings list: icon, title and description.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setInfo(String title, int iconRes, String desc) {
        setTextById(R.id.titleTv, title);
        setTextById(R.id.descTv, desc);
        ImageView icon = itemView.findViewById(R.id.imageIv);
        // An icon resource of 0 or a missing image view keeps whatever the layout already shows.
        if (icon != null && iconRes != 0) {
            icon.setImageResource(iconRes);
        }
    }

    /**
     * The null check lets layouts without the given id reuse this holder.
     */
    public void setTextById(int id, CharSequence text) {
        TextView view = itemView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
