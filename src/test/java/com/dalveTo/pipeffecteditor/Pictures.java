package com.dalveTo.pipeffecteditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/** Test pictures, and the gallery played as the home screen's gallery button asks it. */
final class Pictures {

    /** Top half green, bottom half blue, with red bands of 5 columns at the left and right ends. */
    static Bitmap marked(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // For width 40 the bands are columns 0–4 and 35–39; green is y < height / 2, rows
                // 0–14 for height 30.
                boolean band = x < 5 || x >= width - 5;
                bitmap.setPixel(x, y, band ? Color.RED : y < height / 2 ? Color.GREEN : Color.BLUE);
            }
        }
        return bitmap;
    }

    static File write(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality; JPEG stays lossy even at 100, so JPEG files are checked
            // only for size.
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    /** Picks the picture through the gallery button and returns the intent of the screen it opens. */
    static Intent pick(MainActivity home, Bitmap picture) throws IOException {
        File file = write(picture, new File(Environment.getExternalStorageDirectory(), "DCIM/picked.png"),
                Bitmap.CompressFormat.PNG);
        // The host is arbitrary; only the cursor registered below answers for this Uri.
        Uri uri = Uri.parse("content://gallery.example/images/7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        // The data column holds the file path, which the app reads back from this Uri through its
        // content resolver.
        cursor.setResults(new Object[][]{{file.getPath()}});
        shadowOf(home.getContentResolver()).setCursor(uri, cursor);

        home.galleryButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // Drops the chooser, so the intent returned below is the one the result opens.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * The device's media provider as far as a camera intent needs it: its scan of a file output
     * answers with that file's Uri.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle scanned = new Bundle();
            // Answers a scan with a file Uri for the scanned path; every other provider call
            // returns nothing.
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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
}
