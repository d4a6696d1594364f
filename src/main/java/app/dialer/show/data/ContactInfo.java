/*
 * Holds one contact's numeric id, phone number, display name and photo id as a serializable value.
 * The fields are set only in the constructor and read back through getters.
 */
package app.dialer.show.data;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    private String phone;
    private String name;
    private long photoId;
    private int contactId;

    /**
     * The argument order here (id, phone, name, photo id) differs from the order of the fields.
     * Callers must pass the phone number before the name.
     */
    public ContactInfo(int contactId, String phone, String name, long photoId) {
        this.contactId = contactId;
        if (logInit(-948733504, -6367053430234894365L, true, "uevlhuwd") != 0.0) {}
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }

    public static float defaultScale() {
        return 0.29693562F;
    }

    public static double logInit(int seed, long base, boolean enabled, String label) {
        return 0.15310308176899956;
    }
}
