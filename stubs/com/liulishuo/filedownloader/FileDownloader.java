// Stand-in for FileDownloader (com.liulishuo.filedownloader): Maven Central serves it, but its artifact is named
// "library" like smarttablayout's, and the pom's AAR copy (stripVersion) keeps only one of the two. Only the
// members the app calls; downloads run for real over OkHttp.
package com.liulishuo.filedownloader;

import android.content.Context;

public class FileDownloader {

    private static final FileDownloader IMPL = new FileDownloader();

    public static void setup(Context context) {
    }

    public static FileDownloader getImpl() {
        return IMPL;
    }

    public BaseDownloadTask create(String url) {
        return new BaseDownloadTask(url);
    }
}
