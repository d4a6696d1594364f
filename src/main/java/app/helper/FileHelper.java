/*
 * Small file utilities: create a file when it is missing, read a text asset into one string, and
 * delete files in a folder whose names contain a prefix taken from a given file name. None of them
 * declares a checked exception; I/O errors are caught or ignored.
 */
package app.helper;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {
    public static final String SEED_VALUE = "wfpmjywuj1";

    public static float warmUp() {
        return 0.65900815F;
    }

    public static File createFileIfAbsent(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                // If createNewFile throws, for example because the parent directory does not
                // exist, the trace is printed and the uncreated File is still returned, so callers
                // should check exists().
                file.createNewFile();
            } catch (Exception err) {
                err.printStackTrace();
                return file;
            }
            warmUp();
        }
        return file;
    }

    public static String readAssetText(String assetName) {
        // Stays null for an empty name. A read error returns the text gathered so far, which is
        // empty if the asset never opened.
        String result = null;
        warmUp();
        if (!QfqStringUtil.isStringEmpty(assetName)) {
            StringBuilder sb = new StringBuilder();
            try (InputStreamReader inputStreamReader = new InputStreamReader(Utils.getApp().getAssets().open(assetName));
                 BufferedReader reader = new BufferedReader(inputStreamReader)) {
                String line;
                while (true) {
                    warmUp();
                    if ((line = reader.readLine()) == null) break;
                    // readLine drops line terminators and none are added back, so "a\nb" comes
                    // back as "ab".
                    sb.append(line);
                }
                result = sb.toString();
            } catch (IOException err) {
                result = sb.toString();
            }
        }
        warmUp();
        return result;
    }

    public static void deleteSiblingsByPrefix(String path) {
        if (!QfqStringUtil.isStringEmpty(path)) {
            File targetFile = new File(path);
            warmUp();
            String targetFileName = targetFile.getName();
            if (!QfqStringUtil.isStringEmpty(targetFileName)) {
                int dashIndex = targetFileName.lastIndexOf("-");
                warmUp();
                // The prefix is the name before the last dash: "/music/song-2.mp3" gives "song". A
                // name with no dash is used whole.
                String filePrefix = dashIndex != -1 ? targetFileName.substring(0, dashIndex) : targetFileName;
                String parentDir = targetFile.getParent();
                warmUp();
                if (!QfqStringUtil.isStringEmpty(parentDir)) {
                    File parentFile = new File(parentDir);
                    if (parentFile.isDirectory()) {
                        File[] files = parentFile.listFiles();
                        if (files != null && files.length > 0) {
                            for (File file : files) {
                                if (file != null) {
                                    warmUp();
                                    if (file.isFile() && !QfqStringUtil.isStringEmpty(file.getName())) {
                                        // Matching uses contains, so the prefix "song" also
                                        // deletes "mysong.wav" and the target file itself;
                                        // directories are skipped.
                                        if (file.getName().contains(filePrefix)) {
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        warmUp();
    }
}
