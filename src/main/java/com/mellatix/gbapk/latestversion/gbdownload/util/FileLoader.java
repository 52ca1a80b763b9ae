package com.mellatix.gbapk.latestversion.gbdownload.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the app's bundled data file from its assets into its own files folder. */
public class FileLoader {
    public static final String FILE_NAME = "data.txt";

    private final Context context;

    public FileLoader(Context context) {
        this.context = context;
    }

    /** Replaces an earlier copy. An error while reading or writing reaches the caller. */
    public void load() throws IOException {
        try (InputStream in = context.getAssets().open(FILE_NAME);
             OutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILE_NAME))) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        }
    }
}
