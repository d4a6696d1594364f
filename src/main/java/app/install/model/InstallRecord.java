package app.install.model;

/**
 * All fields are public and start at Java defaults: strings null, Id 0, IsInstalled false, so
 * readers must allow for nulls.
 */
public class InstallRecord {
    public String AppId;
    public String Channel;
    public String Date;
    public String Package;
    public String InstalledTime;
    public int Id;
    public String DownloadTime;
    public String File_Address;
    public String Name;
    public boolean IsInstalled;
    public String ClickTime;
    public String MemberId;

    // Does nothing; the arguments are not used.
    public static void markEventTime(int id, long time) {
    }

    // Returns a fixed value; the arguments are not used.
    public static float scoreFor(int id, String name) {
        return 0.50931734F;
    }

    // Always false; the argument is not used.
    public static boolean isValid(int id) {
        return false;
    }
}
