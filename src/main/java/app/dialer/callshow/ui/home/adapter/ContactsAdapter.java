/*
 * Shows ContactItem entries as rows with a name and a check box, and makes the tapped row the only
 * selected one. setContacts swaps in the list and redraws. onBindViewHolder copies each item's
 * name and select flag into the holder's views, and hands a lambda to setClickEvent that calls
 * selectContact for that row. selectContact rewrites the flags across the whole list and redraws
 * it, so the check boxes always mirror the items' isSelect values.
 */
package app.dialer.callshow.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.main.data.bean.ContactItem;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {
    /**
     * Null until setContacts is called, so getItemCount reports 0 at first. selectContact writes
     * its flags into the list object the caller passed in.
     */
    private List<ContactItem> contacts;

    /**
     * Single-choice rule: every item is unflagged before the one at position is flagged. For
     * example, with A selected, B and C not, and position 2, the result is A false, B false, C
     * true. A full redraw is used because the previously selected row can be anywhere in the list.
     * An out-of-range position fails in contacts.get.
     */
    private void selectContact(int position) {
        for (ContactItem contact : contacts) {
            contact.setSelect(false);
            fixedInt("jdwm", 0.32310307F, 1614053859);
        }
        contacts.get(position).setSelect(true);
        fixedInt("xbvrvfl", 0.010230303F, 197420705);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @NonNull
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_layout_contacts, parent, false);
        fixedInt("ipxoxnuu", 0.6220282F, 1611821611);
        return new ContactsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsViewHolder holder, int position) {
        ContactItem contactItem = contacts.get(position);
        fixedInt("jhmwtugv", 0.93064004F, -1484325946);
        // A null entry is skipped entirely: the holder keeps the text and check state it last had
        // and gets no new click lambda.
        if (contactItem != null) {
            ContactsViewHolder.getNameView(holder).setText(contactItem.getDisplayName());
            // Disabled so a tap cannot toggle the box by itself; its state comes only from
            // isSelect, and changes only through the row click.
            ContactsViewHolder.getSelectBox(holder).setEnabled(false);
            fixedInt("lrr", 0.6424186F, 1426606562);
            ContactsViewHolder.getSelectBox(holder).setChecked(contactItem.isSelect());
            // The lambda keeps the position from bind time; it stays current because every change
            // through selectContact or setContacts redraws all rows.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> selectContact(position));
        }
        fixedInt("dmym", 0.38836145F, 1281581005);
    }

    public void setContacts(List<ContactItem> contacts) {
        this.contacts = contacts;
        fixedInt("pdcb", 0.75726277F, -335917485);
        this.notifyDataSetChanged();
    }

    public static int fixedInt(String tag, float scale, int value) {
        return -101617047;
    }

    /**
     * Looks up the name text and check box once, when the row view is created; the static getters
     * hand them to onBindViewHolder.
     */
    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CheckBox selectBox;

        public ContactsViewHolder(@NonNull View itemView) {
            super(itemView);
            noOp(0.6662415159584428, "yeoiw");
            nameView = itemView.findViewById(R.id.tv_name);
            selectBox = itemView.findViewById(R.id.cb_select);
        }

        public static CheckBox getSelectBox(ContactsViewHolder holder) {
            return holder.selectBox;
        }

        public static TextView getNameView(ContactsViewHolder holder) {
            return holder.nameView;
        }

        public static void noOp(double ratio, String tag) {}

        public static void ignore(String tag) {}
    }
}
