/*
 * Shows a grid of the jpg and png images found in a folder named after the app on external
 * storage, with an adaptive banner and, on some visits, an interstitial. onCreate sets up the
 * banner and the back button, then configures the Universal Image Loader singleton with memory and
 * disk caching. It then lists the folder and hands the paths and the loader to a PipListAdapter
 * for the grid. openShare passes a chosen path to ShareActivity through the static
 * SharedImageHolder.imagePath field, and onDestroy empties both image caches.
 */
package com.dalveTo.pipeffecteditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.effects.ui.AdManager;
import app.effects.ui.PipListAdapter;
import app.effects.ui.SharedImageHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class CreationActivity extends AppCompatActivity {

	public File currentFile;
	public GridView gridView;
	public ArrayList<String> imagePaths;
	/**
	 * Static, so it holds the adapter of whichever instance of this screen was created most
	 * recently.
	 */
	public static PipListAdapter gridAdapter;
	public ImageLoader imageLoader;
	public ImageView backButton;

	public FrameLayout adContainer;
	public AdView adView;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_creation);

		adContainer = findViewById(R.id.ads_container);

			// The banner is built in code and added to ads_container rather than declared in the
			// layout; an AdView needs its size before loadAd, so the screen width is measured
			// first.
			adView = new AdView(getApplicationContext());
			adView.setAdUnitId(getString(R.string.banner_ads));
			adContainer.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			Display display = getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics ();
			display.getMetrics(outMetrics);
			float density  = outMetrics.density;
			float adWidthPixels = outMetrics.widthPixels;
			// Converts the width from pixels to density-independent units, truncated by the cast:
			// 1080 px at density 2.75 gives 392.7, so 392 dp.
			int adWidth = (int) (adWidthPixels/density);
			// The anchored adaptive size takes the width in dp for the current orientation and
			// lets the ads SDK pick the matching banner height.
			AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
			adView.setAdSize(adSize);
			adView.loadAd(adRequest);

			// Show the interstitial ad on about half of the visits
			Random r = new Random();
			int i1 = r.nextInt(2);

			if(i1 ==1) {
				// A failure to show the interstitial is only printed, so the screen opens either
				// way.
				try {
					AdManager.getInstance().showInterstitialAd();
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		
		
		backButton = findViewById(R.id.btnback);
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				CreationActivity.this.finish();
				
			}
		});
		
		Log.d("test", "init image loader");


		// Image loader configuration with a memory cache
		ImageLoaderConfiguration.Builder imageLoaderConfigBuilder = new ImageLoaderConfiguration.Builder(
				getApplicationContext());
		// A weak-reference cache lets the garbage collector drop bitmaps under memory pressure;
		// the loader then reloads them from the disk cache or the file.
		WeakMemoryCache memoryCache = new WeakMemoryCache();
		// memoryCache() logs a warning when a memory cache size was already set, but the explicit
		// cache still replaces it.
		imageLoaderConfigBuilder.memoryCache(memoryCache);
		DisplayImageOptions.Builder displayImageOptionsBuilder =
				new DisplayImageOptions.Builder();

		displayImageOptionsBuilder.cacheInMemory(true);
		displayImageOptionsBuilder.cacheOnDisk(true);
		// RGB_565 takes 2 bytes per pixel instead of 4 and has no alpha: a 512 by 512 thumbnail
		// needs 512 KB instead of 1 MB, and transparent parts of png files lose their
		// transparency.
		displayImageOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);

		// Each image fades in over 400 milliseconds once loaded.
		displayImageOptionsBuilder.displayer(new FadeInBitmapDisplayer(400));

		DisplayImageOptions displayImageOptions = displayImageOptionsBuilder.build();
		imageLoaderConfigBuilder.defaultDisplayImageOptions(displayImageOptions);

		ImageLoaderConfiguration imageLoaderConfiguration = imageLoaderConfigBuilder.build();
		imageLoader = ImageLoader.getInstance();
		// The process-wide singleton gets this configuration, and the same instance is handed to
		// the grid adapter below.
		imageLoader.init(imageLoaderConfiguration);

		// Collect the saved jpg and png images from the app folder
		final String pathStr =Environment.getExternalStorageDirectory().getPath() + "/" + getResources().getString(R.string.app_name);
    	imagePaths = new ArrayList<>();
		File imgDir = new File(pathStr);
		// list() returns null if the path is missing or is not a readable directory; the grid then
		// stays empty.
		String[] filenames = imgDir.list();
		if (filenames != null) {
			for (String filename : filenames) {
				// Rebuilt for every entry, so after the loop currentFile refers to the last name
				// listed.
				currentFile = new File(imgDir.getPath() + "/" + filename);
				// The suffix test is case-sensitive and has no dot, so "a.JPG" is skipped while a
				// name such as "notes_png" would be kept.
				if (currentFile.getName().endsWith("jpg") || currentFile.getName().endsWith("png")) {
					imagePaths.add(currentFile.getPath());
				}
			}
		}


		gridView = findViewById(R.id.imageGrid);
		gridAdapter = new PipListAdapter(CreationActivity.this, imagePaths,imageLoader);
		gridView.setAdapter(gridAdapter);

	}

	@Override
    public void onDestroy() {

		// Clearing the keep-screen-on flag has no effect if it was never set on this window.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
        
        // With both caches emptied on each exit, the next visit to this screen loads every
        // thumbnail from its file again.
        if (imageLoader != null) {
            // Clear the memory cache
            imageLoader.clearMemoryCache();
            
            // Clear the disk cache
            imageLoader.clearDiskCache();
        }

    }


	public void openShare(String imgPath) {
    	Intent showImageActivity = new Intent(getApplicationContext(), ShareActivity.class);
    	// The path must be in the static holder before startActivity, because ShareActivity reads
    	// it while it is being created.
    	SharedImageHolder.imagePath = imgPath;
    	startActivity(showImageActivity);
    	
	}
}
