// GDT tools' file helpers: the cache of the basic-info answer and clearing the SDK's ad folder.
package com.qq.e.union.tools;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MockUtils {

    public static File getCache(Context context) {
        return new File(context.getCacheDir(), "gdt_tools_info");
    }

    public static void writeCache(File file, String text, boolean append) {
        if (text == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The file's text, or "" when it can't be read. */
    public static String readCache(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** Deletes everything inside dir, keeping dir itself. */
    public static void clearDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                clearDir(f);
            }
            f.delete();
        }
    }
}
