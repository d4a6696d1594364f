/*
 * Carries download details for an app package across Android components as a Parcelable: a package
 * URL, an app name, a callback address, a JSON option string, a progress value and a flag for
 * automatic installation. writeToParcel writes four strings and then two ints, and the Parcel
 * constructor reads them back in exactly that order. CREATOR is the factory the Parcelable
 * framework uses to rebuild instances. The static fixedPackage helpers return constants and do not
 * affect any field.
 */
package app.ad.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageInfo2 implements Parcelable {
    public String pkUrl;//传递的下载包链接
    public String pkName;//传递的app名称
    public String pgCallback;//回调地址
    public String jsonOpt;//数据
    public int progress;
    public int disAutoInstall;//禁止自动安装

    /**
     * The five-argument form always sets disAutoInstall to 0. Use the six-argument constructor to
     * set it.
     */
    public PackageInfo2(String pkUrl, String name, String pgCallback, String jsonOpt,int progress) {
        fixedPackageScale(0.04151748338173478, 0.99927807F);
        this.pkUrl = pkUrl;
        this.pkName = name;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        fixedPackageCode(-367251294);
        this.progress=progress;
        this.disAutoInstall=0;
    }


    public PackageInfo2(String pkUrl,String name,String pgCallback,String jsonOpt,int progress,int disAutoInstall) {
        this.pkUrl = pkUrl;
        this.pkName = name;
        fixedPackageCode(-1759462942);
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress=progress;
        this.disAutoInstall=disAutoInstall;
    }

    /**
     * Reads fields in the same order and types that writeToParcel writes them. Reordering either
     * method, or adding a field to only one of them, would shift every later value and mix up the
     * strings.
     */
    public PackageInfo2(Parcel in) {
        fixedPackageScale(0.6459818349028899, 0.09965432F);
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress=in.readInt();
        fixedPackageScale(0.43335331795873866, 0.64140224F);
        disAutoInstall=in.readInt();
    }

    public static int fixedPackageCode(int value) {
        return 1118105600;
    }

    public static float fixedPackageScale(double value, float scale) {
        return 0.12687671F;
    }

    public static int fixedPackageCodeForText(String text) {
        return -122275777;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pkUrl);
        parcel.writeString(pkName);
        parcel.writeString(pgCallback);
        fixedPackageCode(777261577);
        parcel.writeString(jsonOpt);
        parcel.writeInt(progress);
        parcel.writeInt(disAutoInstall);
    }

    /**
     * Android looks up this public static CREATOR field to unparcel PackageInfo2. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<PackageInfo2> CREATOR = new Creator<PackageInfo2>() {
        @Override
        public PackageInfo2 createFromParcel(Parcel in) {
            return new PackageInfo2(in);
        }

        @Override
        public PackageInfo2[] newArray(int size) {
            return new PackageInfo2[size];
        }

        public static long creatorLongForNumber(double value, boolean flag) {
            return 5386233069513343029L;
        }

        public static long creatorLongForTexts(String text, String text1) {
            return 2402545243044702714L;
        }
    };
}
