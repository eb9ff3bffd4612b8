/*
 * Tests the photo editor screen under Robolectric, each starting from an editor that setup opens
 * through the home and crop screens rather than building it on its own. The tests then check the
 * shown bitmaps, tap the frame row with real touch events, drive the text panel and its texture
 * grid, and press save twice to check the written files and the share screen it opens.
 */
package com.dalveTo.pipeffecteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import app.effects.ui.SharedImageHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SelectedImageActivityTest {

    private SelectedImageActivity editor;

    /**
     * The home screen is built first because Pictures.pick needs it to make the crop screen's
     * intent; clicking next records the started intent, which then opens the editor as the real
     * flow would.
     */
    @Before
    public void openFromTheCropScreen() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, Pictures.pick(home, Pictures.marked(40, 30)))
                .setup().get();
        crop.nextButton.performClick();
        editor = Robolectric.buildActivity(SelectedImageActivity.class, shadowOf(crop).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void showsTheCroppedPhotoOverTheStoredBackground() {
        // assertSame needs the very bitmap object kept in MainActivity.croppedBitmap, so a copy
        // would fail.
        assertSame(MainActivity.croppedBitmap, ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());
        // 40 is the first number given to Pictures.marked in setup.
        assertEquals(40, ((BitmapDrawable) editor.backgroundView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void tapOnAFrameShowsItAroundThePhoto() {
        View row = editor.frameList;
        // A tap at the row's right edge, half way down, is expected to leave the photo with no
        // background.
        tap(row, row.getWidth() - 1, row.getHeight() / 2);
        assertNull(editor.photoView.getBackground());

        View frame = editor.frameList.getChildAt(2);
        // A child's left and top are relative to the row, so this taps the centre of the third
        // frame in the row's own coordinates.
        tap(row, frame.getLeft() + frame.getWidth() / 2, frame.getTop() + frame.getHeight() / 2);
        assertEquals(0xFFFDD835, ((BitmapDrawable) editor.photoView.getBackground()).getBitmap().getPixel(0, 0));
    }

    /**
     * Sends a down and then an up 50 ms later at one point, so the row's touch listeners run,
     * which performClick would skip.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void textButtonTogglesThePanelAndSwatchesTextureTheText() {
        View panel = editor.findViewById(R.id.text_panel);
        View textButton = editor.findViewById(R.id.text_btn);
        textButton.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        ((EditText) editor.findViewById(R.id.text_input)).setText("Hello");
        GridView swatches = editor.findViewById(R.id.texture_grid);
        assertEquals(63, swatches.getAdapter().getCount());
        // Item 0 is expected to leave the typed text unchanged, while item 5 must put a
        // BitmapShader on the text paint and set textureBitmap.
        swatches.performItemClick(null, 0, 0);
        assertEquals("Hello", editor.textView.getText().toString());
        swatches.performItemClick(null, 5, 5);
        assertTrue(editor.textView.getPaint().getShader() instanceof BitmapShader);
        assertNotNull(editor.textureBitmap);

        // A second click of the same button hides the panel as GONE.
        textButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void saveWritesANewJpegAndOpensShare() {
        // The expected folder is worked out before saving so the written path can be compared with
        // it.
        File folder = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        editor.findViewById(R.id.save).performClick();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding with options fills outMimeType, which shows the saved file really is a JPEG.
        assertNotNull(BitmapFactory.decodeFile(SharedImageHolder.imagePath, options));
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(folder, new File(SharedImageHolder.imagePath).getParentFile());
        assertEquals(ShareActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        editor.findViewById(R.id.save).performClick();
        // A second save must add a new file, so the count is 2 only if the folder held nothing
        // else before.
        assertEquals(2, folder.list().length);
    }
}
