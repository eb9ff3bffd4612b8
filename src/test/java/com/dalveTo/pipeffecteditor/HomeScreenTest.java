/*
 * Tests MainActivity after a fresh setup: its buttons and hidden ad slot, the gallery and camera
 * requests and results, the exit dialog and the store links. Pictures.pick plays the gallery by
 * mapping a content Uri to a PNG file through a fake cursor. The camera tests register
 * Pictures.MediaScanner under the media authority and write the camera's JPEG themselves.
 * clickLatestDialog is shared with CreationAndShareTest.
 */
package com.dalveTo.pipeffecteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private MainActivity home;

    @Before
    public void start() {
        // The storage root must exist for the test pictures to be written, and the
        // unlistable-storage test deletes it while it is still empty.
        Environment.getExternalStorageDirectory().mkdirs();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsButtonsAndHidesTheUnfilledAdSlot() {
        assertEquals(View.VISIBLE, home.galleryButton.getVisibility());
        assertNotNull(home.findViewById(R.id.camera));
        // No ad fills the slot in this environment, so the container must end up GONE rather than
        // leave an empty space.
        assertEquals(View.GONE, home.adContainer.getVisibility());
    }

    @Test
    public void galleryPickStoresThePictureAndOpensCrop() throws Exception {
        Intent next = Pictures.pick(home, Pictures.marked(40, 30));

        assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(40, MainActivity.sourceBitmap.getWidth());
        assertEquals(30, MainActivity.sourceBitmap.getHeight());
        // Both keys must hold Base64 PNGs; "forground" is the key as it stands, and decoding with
        // Options fills in outMimeType.
        for (String key : new String[]{"background", "forground"}) {
            byte[] png = Base64.decode(home.prefs.getString(key, ""), Base64.DEFAULT);
            BitmapFactory.Options options = new BitmapFactory.Options();
            assertNotNull(BitmapFactory.decodeByteArray(png, 0, png.length, options));
            assertEquals("image/png", options.outMimeType);
        }
    }

    @Test
    public void galleryRequestIsAChooserAndCancelDoesNothing() {
        home.galleryButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The gallery uses request code 222 and the camera uses 111, so onActivityResult can tell
        // the two results apart.
        assertEquals(222, request.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        Intent pick = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The shadow records a start for result among the started activities too, so the same
        // chooser intent appears here.
        assertEquals(request.intent, shadowOf(home).getNextStartedActivity());

        // A cancelled result with null data must start nothing and store no background.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.prefs.contains("background"));
    }

    @Test
    public void cameraCaptureIsTurnedUprightAndOpensCrop() throws Exception {
        // Registered so that the activity's scan of the captured file gets that file's Uri back.
        Robolectric.setupContentProvider(Pictures.MediaScanner.class, MediaStore.AUTHORITY);
        home.findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(111, request.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        // The camera is told to write to temp.jpg at the storage root through a file Uri.
        assertEquals(Uri.fromFile(temp), request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // The camera: a landscape JPEG whose EXIF says to turn it by 90 degrees.
        Pictures.write(Pictures.marked(40, 30), temp, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(temp.getPath());
        // ORIENTATION_ROTATE_90 on a 40x30 landscape JPEG means the upright picture is 30 wide and
        // 40 tall, which is what is asserted below.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent());

        assertEquals(CropActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(30, MainActivity.sourceBitmap.getWidth());
        assertEquals(40, MainActivity.sourceBitmap.getHeight());
        assertTrue(home.prefs.contains("background"));
    }

    @Test
    public void cameraResultWithUnlistableStorageOpensNothing() {
        Robolectric.setupContentProvider(Pictures.MediaScanner.class, MediaStore.AUTHORITY);
        // Deletes the empty storage root so that the camera result cannot be read or listed; the
        // activity must then start nothing.
        assertTrue(Environment.getExternalStorageDirectory().delete());
        home.findViewById(R.id.camera).performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeLeaving() {
        home.onBackPressed();
        clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());

        home.onBackPressed();
        clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    /**
     * Asserts that the latest dialog is showing, clicks the given button, runs the main looper so
     * the posted dismissal happens, then asserts that the dialog has closed.
     */
    static void clickLatestDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateAndMoreAppsOpenTheStore() {
        Context context = home;
        home.rateButton.performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button must open the store's details link for this app's own package.
        assertEquals("market://details?id=" + context.getPackageName(), rate.getDataString());

        home.moreAppsButton.performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps must open a store link to a developer page.
        assertTrue(more.getDataString().contains("/store/apps/developer?id="));
    }
}
