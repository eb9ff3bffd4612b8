/*
 * Lets the user rotate and crop the bitmap held in MainActivity.sourceBitmap with a CropImageView,
 * under a banner ad declared in the layout. Three buttons turn the image by -90, 90 and 180
 * degrees. The next button writes the crop back into both static bitmaps of MainActivity and opens
 * SelectedImageActivity; the back button only closes this screen.
 */
package com.dalveTo.pipeffecteditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.isseiaoki.simplecropview.CropImageView;

public class CropActivity extends AppCompatActivity {

	public CropImageView cropView;
	public ImageView nextButton;
	public ImageView rotateRightButton;
	public ImageView rotateLeftButton;
	public ImageView rotate90Button;
	public ImageView backButton;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);

		cropView = findViewById(R.id.crop_img_view);
		nextButton = findViewById(R.id.next);
		rotateLeftButton = findViewById(R.id.rotate_left);
		rotateRightButton = findViewById(R.id.rotate_right);
		rotate90Button = findViewById(R.id.rotate_90);
		backButton = findViewById(R.id.btnback);

		// Depends on MainActivity.sourceBitmap, which the gallery and camera paths in MainActivity
		// set.
		cropView.setImageBitmap(MainActivity.sourceBitmap);
		
		// The banner comes from the layout, so only a default request has to be built and loaded.
		AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        rotateLeftButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
				
			}
		});
        
        rotateRightButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
			
			}
		});
        
        rotate90Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The rotate_90 button applies a half turn, 180 degrees, not a quarter turn.
				cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_180D);
			
			}
		});
        
        nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Both statics get the result of a separate getCroppedBitmap call, so later
				// screens see the crop as both the source and the cropped image.
				MainActivity.croppedBitmap =  cropView.getCroppedBitmap();
				MainActivity.sourceBitmap = cropView.getCroppedBitmap();
				// finish() only marks this screen to close; the rest of the handler still runs, so
				// SelectedImageActivity opens and back from it does not return here.
				CropActivity.this.finish();
			
				Intent selectedIntent = new Intent(CropActivity.this, SelectedImageActivity.class);
				startActivity(selectedIntent);
				
			}
		});
        
        backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				CropActivity.this.finish();
				
			}
		});
	
		
	}
	
	
}
