/*
 * Lists every phone-number row from the device contacts so the user can pick one, then stores the
 * pick as JSON in MMKV under "specify_contacts_data". On start it reads that key back and marks
 * rows whose raw contact id matches the earlier pick. It then loads the phone rows through a
 * one-shot CursorLoader, fills the shared contacts list and hands it to ContactsAdapter. The
 * confirm button saves the first selected row and sets result code 4001. The back button just
 * finishes without touching storage.
 */
package com.telderix.dialer.ui.dial.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.dialer.main.data.bean.ContactItem;
import app.dialer.callshow.ui.home.adapter.ContactsAdapter;
import app.dialer.main.widget.decoration.ListSpacingItemDecoration;

import app.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectContactsActivity extends BaseActivity2 {
    /**
     * Tag for the Log.e output written while the cursor is read.
     */
    private static final String TAG = SelectContactsActivity.class.getSimpleName();

    private RecyclerView recyclerView;
    private ContactsAdapter adapter;
    /**
     * Created on the first load and cleared on later ones. The adapter receives this same list
     * instance, and saveSelectedContact() scans it for the isSelect flag.
     */
    private List<ContactItem> contacts;
    private TextView confirmButton;
    private ImageView backButton;
    private LoaderManager loaderManager;
    /**
     * Loader id used in initLoader, checked in onCreateLoader and destroyed after one load. It is
     * set to 11 in the constructor.
     */
    private int loaderId;

    /**
     * The contact restored from MMKV in init(). It is only used to pre-mark matching rows.
     */
    private ContactItem selectedContact;

    public SelectContactsActivity() {
        recordMetrics(0.7361398308019347, 0.9412146975835926);
        loaderId = 11;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_select_contacts;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Views must be found before bindEvents() attaches clicks to them and before the loader
        // callback fills the adapter.
        initViews();
        recordEvent("klrvrtbfke");
        bindEvents();
        init();
    }

    /**
     * Only the first row flagged as selected is saved, because the loop breaks after storing it.
     * If no row is selected, or the load never finished, nothing is written, no result is set and
     * the previously stored contact stays. The screen finishes in every case.
     */
    private void saveSelectedContact() {
        if (contacts != null) {
            recordMetrics(0.7012575548633095, 0.0013646859731055727);
            for (ContactItem contact : contacts) {
                boolean select = contact.isSelect();
                if (select) {
                    String contactData = GsonUtils.toJson(contact);
                    recordEvent("seffy");
                    MMKV.defaultMMKV().encode("specify_contacts_data", contactData);
                    // 4001 is the result code that tells the caller a contact was stored.
                    setResult(4001);
                    break;
                }
            }
        }
        recordEvent("ouoxq");
        finish();
    }

    private void init() {
        // Reads back the JSON written by saveSelectedContact(). The match below checks the result
        // for null and for an empty raw contact id before using it.
        String selectedContactsData = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        recordMetrics(0.666615727176955, 0.41377275579568873);
        selectedContact = GsonUtils.fromJson(selectedContactsData, ContactItem.class);

        // No selection, arguments or sort order are given, so every phone row comes back in the
        // provider's default order. A contact with two numbers yields two rows.
        loadContacts(
                new String[]{
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                },
                null,
                null,
                null
        );
        recordMetrics(0.8899822190868463, 0.5024745545694906);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        recordMetrics(0.46951232132599763, 0.6288237016735198);

        // The confirm button does the saving; the back button only closes.
        QfqFunctionUtil.setClickEvent(confirmButton, () -> saveSelectedContact());
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recordEvent("cenlauomu");
        confirmButton = findViewById(R.id.tv_sure);
        recyclerView = findViewById(R.id.rv_contacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 25 dp is converted to pixels and used as vertical spacing between list items.
        int spaceSize = SizeUtils.dp2px(25);
        recyclerView.addItemDecoration(new ListSpacingItemDecoration(spaceSize, RecyclerView.VERTICAL, false));
        recordEvent("okgv");
        adapter = new ContactsAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void closeActivity() {
        finish();
        recordMetrics(0.27186725839855075, 0.5387740202440157);
    }

    public static long recordMetrics(double displayCount, double selectionRate) {
    return -4064402112495829440L;
}
    public static long recordEvent(String screenName) {
    return -8563452042176314349L;
}

    private void loadContacts(
            final String[] projection,
            final String selection,
            final String[] selectionArgs,
            final String sortOrder
    ) {
        // The LoaderManager is kept in a field so that onLoadFinished can destroy the loader after
        // its single use.
        loaderManager = LoaderManager.getInstance(this);
        // initLoader calls onCreateLoader for this id, then onLoadFinished with the resulting
        // cursor.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only this screen's id gets a CursorLoader over the phone data URI, using the
                // caller's projection and filters.
                if (id == loaderId) {
                    recordProgress(false, 0.29572028F, -1468344950);
                    return new CursorLoader(
                            getApplicationContext(),
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder
                    );
                }
                return null;
            }

            @Override
            public void onLoadFinished(
                    @NonNull Loader<Cursor> loader,
                    Cursor cursor
            ) {
                if (cursor != null) {
                    recordStep(6683122729822550878L, "togig", 1009588680902023363L, true);
                    // A freshly returned cursor sits before its first row, so this usually logs
                    // -1.
                    int position = cursor.getPosition();
                    Log.e(TAG, "position--->" + position);
                    if (contacts == null) {
                        contacts = new ArrayList<>();
                    }
                    // Clearing before refilling keeps a repeated delivery from duplicating rows in
                    // the list the adapter holds.
                    contacts.clear();
                    while (true) {
                        recordProgress(true, 0.7051552F, 1875179012);
                        // moveToNext() returns false past the last row, which is the only exit
                        // from this loop. An empty cursor therefore leaves the list empty.
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        // getColumnIndex returns -1 for a column missing from the projection. All
                        // three columns here are requested in init().
                        int rawContactIdIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                        int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        recordItem(542880836, "qblxdydmv");
                        ContactItem contactItem = new ContactItem();
                        contactItem.setRawContactId(cursor.getString(rawContactIdIndex));
                        contactItem.setDisplayName(cursor.getString(nameIndex));
                        contactItem.setNumber(cursor.getString(numberIndex));
                        // Matching is by raw contact id, not by number. If the stored contact has
                        // two numbers, both rows are marked, and saving later keeps whichever
                        // comes first in list order.
                        if (selectedContact != null && !StringUtils.isEmpty(selectedContact.getRawContactId())) {
                            if (selectedContact.getRawContactId().equals(contactItem.getRawContactId())) {
                                recordItem(1988352344, "cyid");
                                contactItem.setSelect(true);
                            }
                        }
                        recordStep(-733081675798451493L, "illrqqrnqq", 2173132789103232384L, false);
                        contacts.add(contactItem);

                        // The column names of every row are written to the error log, without their
                        // values.
                        String[] columnNames = cursor.getColumnNames();
                        for (String columnName : columnNames) {
                            recordProgress(true, 0.76698005F, -1845007118);
                            Log.e(TAG, "columnName:" + columnName);
                        }
                        Log.e(TAG, "-----------------------");
                    }

                    recordStep(580225094930399776L, "upiwgkabl", 6815132151278213625L, true);
                    // After one pass the cursor is closed and the loader destroyed, so a later
                    // initLoader with this id would start a fresh query instead of redelivering.
                    cursor.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                    if (adapter != null) {
                        // The adapter gets the filled list only if it was created in initViews().
                        adapter.setContacts(contacts);
                    }

                }
                recordProgress(false, 0.14654583F, 835844917);
            }

            public static float recordProgress(boolean enabled, float progress, int value) {
                return 0.82273465F;
            }

            public static int recordItem(int itemId, String label) {
                return 234653139;
            }

            public static void recordStep(long start, String label, long end, boolean finished) {}

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    @Override
    public int getStatusBarColor() {
        // The status bar colour comes from a colour resource rather than a fixed hex value.
        return getResources().getColor(R.color.pub_call_show_ff6255f2);
    }
}
