package app.effects.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked image's Uri into the path of its file.
 */
public class UriUtils {

    /**
     * A file Uri gives its path, a content Uri the data column of its row; null when neither
     * resolves.
     */
    public static String getFilePath(Context context, Uri uri) {
        // Compares with the constant first, so a Uri without a scheme falls through to null
        // instead of throwing.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // A missing data column gives -1 and an empty result fails moveToFirst; both
                    // end in null.
                    if (column >= 0 && cursor.moveToFirst()) {
                        return cursor.getString(column);
                    }
                } finally {
                    // Runs on every path, including the early return inside try.
                    cursor.close();
                }
            }
        }
        return null;
    }
}
