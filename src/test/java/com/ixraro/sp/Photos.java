/*
 * A content provider that answers media store queries from a static list of file paths. make
 * writes temp files with the given contents, records their paths and registers the provider under
 * the "media" authority. query tells the two callers apart by the first projected column: an _ID
 * projection is a lookup of args[0] by path, giving id i + 1 for the matching path, and any other
 * projection lists every path, one per row. uri builds the Uri for an index with the same 1-based
 * id.
 */
package com.ixraro.sp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's media store as the pickers read it: the photos a test made (id = position + 1),
 * listed, or looked up by path as FilePathUtils does.
 */
public class Photos extends ContentProvider {
    /**
     * Static so make and the provider instance share it; each make replaces the earlier list.
     */
    static final List<String> PATHS = new ArrayList<>();

    /** New photos with these contents, the only ones in the media store. */
    public static File[] make(String... contents) throws Exception {
        PATHS.clear();
        File[] files = new File[contents.length];
        for (int i = 0; i < contents.length; i++) {
            files[i] = File.createTempFile("photo", ".jpg");
            Files.write(files[i].toPath(), contents[i].getBytes());
            PATHS.add(files[i].getPath());
        }
        // Content Uris under MediaStore use the "media" authority, so the app's resolver calls
        // reach this provider.
        Robolectric.setupContentProvider(Photos.class, "media");
        return files;
    }

    public static Uri uri(int index) {
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + (index + 1));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < PATHS.size(); i++) {
            boolean byPath = MediaStore.Images.Media._ID.equals(projection[0]);
            if (!byPath) cursor.addRow(new Object[]{PATHS.get(i)});
            else if (PATHS.get(i).equals(args[0])) cursor.addRow(new Object[]{i + 1});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns null, so a file that is not listed cannot be added, and FilePathUtils then
        // returns null for it.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
