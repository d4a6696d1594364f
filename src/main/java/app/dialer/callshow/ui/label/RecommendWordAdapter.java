/*
 * Shows recommended search words in a RecyclerView, one text row per word, and opens
 * SearchActivity with the tapped word. setWords swaps in the list and rebinds every row, and
 * onBindViewHolder fills each row's label and attaches a click handler that reads the same list
 * again at the bound position.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * @Desc 推荐关键词适配器
 */
public class RecommendWordAdapter extends RecyclerView.Adapter<RecommendWordAdapter.DialerRecommendViewHolder> {

    /**
     * Held by reference, not copied. It is null until setWords is called, and getItemCount treats
     * that as an empty list.
     */
    private List<String> words;


    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    @NonNull
    @Override
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, parent, false);
        return new DialerRecommendViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DialerRecommendViewHolder holder, final int position) {
        String item = words.get(position);
        // Entries the utility treats as empty are set to blank text, so a recycled row does not
        // keep showing its previous word.
        if (QfqStringUtil.isStringEmpty(item)) {
            holder.labelView.setText("");
        } else {
            holder.labelView.setText(item);
        }

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(holder, position);
        });

    }

    private void onItemClick(DialerRecommendViewHolder holder, int position) {
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity.class);
        // The word is read from the list when the row is clicked and passed under the
        // BUNDLE_SEARCH_KEY extra.
        intent.putExtra("BUNDLE_SEARCH_KEY", words.get(position));
        holder.itemView.getContext().startActivity(intent);
    }


    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView labelView;

        public DialerRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_word);
        }
    }

    public void setWords(List<String> words) {
        this.words = words;
        // This is a full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }
}
