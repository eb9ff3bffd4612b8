/*
 * Starts CropActivity with the intent that the home screen starts after a gallery pick of a 40x30
 * marked picture, then checks the rotate, next and back buttons.
 */
package com.dalveTo.pipeffecteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    private CropActivity crop;

    @Before
    public void pickAPicture() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = Pictures.pick(home, Pictures.marked(40, 30));
        crop = Robolectric.buildActivity(CropActivity.class, next).setup().get();
    }

    @Test
    public void rotateRightThenNextHandsTheSquareCropToTheEditor() {
        crop.rotateRightButton.performClick();
        crop.nextButton.performClick();

        assertEquals(SelectedImageActivity.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());
        // Both static bitmaps are checked, so next leaves the square crop in sourceBitmap as well
        // as croppedBitmap.
        for (Bitmap cropped : new Bitmap[]{MainActivity.croppedBitmap, MainActivity.sourceBitmap}) {
            // Turning right makes the picture 30 wide and 40 tall, and the centred 30x30 square
            // cuts (40 - 30) / 2 = 5 rows off each end, which is exactly the width of the red
            // bands.
            assertEquals(30, cropped.getWidth());
            assertEquals(30, cropped.getHeight());
            // Turned right, the picture's top (green) is on the right, its bottom (blue) on the
            // left, and the square leaves out its red end bands.
            assertEquals(Color.BLUE, cropped.getPixel(0, 0));
            // Turning right sends source row y to column 29 - y, so the green rows 0 to 14 land in
            // columns 29 to 15 and the blue rows 15 to 29 land in columns 14 to 0.
            assertEquals(Color.BLUE, cropped.getPixel(14, 29));
            assertEquals(Color.GREEN, cropped.getPixel(15, 0));
            assertEquals(Color.GREEN, cropped.getPixel(29, 29));
        }
    }

    @Test
    public void backFinishesWithoutStartingAnything() {
        crop.backButton.performClick();
        assertTrue(crop.isFinishing());
        // Back must start no other screen.
        assertNull(shadowOf(crop).getNextStartedActivity());
    }
}
