package apk;

/** A downloaded app package offered for install: its name, file, package and download URL. */
public class ApkInfo {
    public String name;
    public String title;
    public String filePath;
    public String packageName;
    public String downloadUrl;
}
