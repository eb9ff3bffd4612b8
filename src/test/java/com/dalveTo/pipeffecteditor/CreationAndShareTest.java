/*
 * Checks the saved-pictures screen and the share screen. Before each test, two JPEGs of different
 * widths and a text file are written into the app folder on external storage. The home screen's
 * creations button opens CreationActivity, and the tests check its grid adapter, thumbnails and
 * delete dialog, and the ShareActivity it starts. A count of 2 means the grid lists only the two
 * images and leaves out notes.txt.
 */
package com.dalveTo.pipeffecteditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.effects.ui.SharedImageHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CreationAndShareTest {

    private File first;
    private File second;

    @Before
    public void savedPictures() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "PIP Effect Editor");
        // The widths differ (40 and 20) so the share test can tell which file was shown by the
        // width of the displayed bitmap.
        first = Pictures.write(Pictures.marked(40, 30), new File(folder, "a.jpg"), Bitmap.CompressFormat.JPEG);
        second = Pictures.write(Pictures.marked(20, 10), new File(folder, "b.jpg"), Bitmap.CompressFormat.JPEG);
        // A file that is not a picture, which the grid is expected to skip.
        Files.write(new File(folder, "notes.txt").toPath(), new byte[]{1});
    }

    private CreationActivity openCreations() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.creationButton.performClick();
        // The intent fired by the creations button is replayed into a new CreationActivity, so any
        // extras it carries are kept.
        return Robolectric.buildActivity(CreationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void creationsGridShowsThePicturesAndOpensShare() throws Exception {
        CreationActivity creations = openCreations();
        assertEquals(2, creations.gridView.getAdapter().getCount());
        View cell = creations.gridView.getChildAt(0);
        ImageView thumb = cell.findViewById(R.id.ivImageThumb);
        // The thumbnail may arrive after setup, so the loop allows up to 250 rounds of a 20 ms
        // sleep, each followed by running queued main-looper work, which is about 5 seconds of
        // sleep in all.
        for (int i = 0; i < 250 && thumb.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(thumb.getDrawable());

        thumb.performClick();
        // The grid order is not assumed: item 0 may be either file, so the expected width is
        // chosen by the file name at the assertion below (40 for a.jpg, 20 for b.jpg).
        String path = (String) creations.gridView.getAdapter().getItem(0);
        assertEquals(path, SharedImageHolder.imagePath);
        Intent next = shadowOf(creations).getNextStartedActivity();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) share.shareImageView.getDrawable()).getBitmap();
        assertEquals(new File(path).getName().equals("a.jpg") ? 40 : 20, shown.getWidth());
    }

    @Test
    public void anUnlistableAppFolderLeavesTheGridEmpty() throws Exception {
        // Replaces the folder with a plain file of the same name; listFiles on a non-directory
        // returns null, and the grid must then show no cells.
        File folder = first.getParentFile();
        for (File file : folder.listFiles()) {
            assertTrue(file.delete());
        }
        assertTrue(folder.delete());
        Files.write(folder.toPath(), new byte[]{1});
        assertEquals(0, openCreations().gridView.getAdapter().getCount());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndTheCellOnlyOnYes() {
        CreationActivity creations = openCreations();
        // The path is read before the delete so its file can be checked afterwards.
        String path = (String) creations.gridView.getAdapter().getItem(0);

        creations.gridView.getChildAt(0).findViewById(R.id.delete).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("delete"));
        // No must keep both the file and its cell.
        HomeScreenTest.clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(new File(path).exists());
        assertEquals(2, creations.gridView.getAdapter().getCount());

        creations.gridView.getChildAt(0).findViewById(R.id.delete).performClick();
        // Yes deletes the file and drops the adapter count from 2 to 1.
        HomeScreenTest.clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(path).exists());
        assertEquals(1, creations.gridView.getAdapter().getCount());
    }

    @Test
    public void shareSendsTheFileAndBackFinishes() throws Exception {
        // Setting the holder directly skips the editor, because ShareActivity takes its picture
        // only from this field.
        SharedImageHolder.imagePath = second.getPath();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.shareLayout.performClick();

        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri, opened through the content resolver, must give exactly the bytes of the
        // saved file.
        try (InputStream in = share.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(second.toPath()), in.readAllBytes());
        }

        share.backButton.performClick();
        assertTrue(share.isFinishing());
    }
}
