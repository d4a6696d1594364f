/*
 * Binds a row with a title, a left icon and an optional description, looking up its TextViews by
 * id on each call instead of caching them.
 */
package app.core.sdk.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setInfo(String title, int iconResId, String desc) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        infoTv.setText(title);
        Drawable drawable = itemView.getResources().getDrawable(iconResId);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);
        
        TextView descTv = itemView.findViewById(R.id.descTv);
        // Layouts without a descTv skip this block; a null or empty desc hides the view.
        if (descTv != null) {
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
    }

    public void bindTitleIcon(String info, int iconResId) {
        setInfo(info, iconResId, null);
    }

    /**
     * Sets text on any TextView in the row by id, and does nothing if the id is absent.
     */
    public void setTextById(@IdRes int textViewId, CharSequence text) {
        TextView textView = itemView.findViewById(textViewId);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
