/*
 * Home screen that takes a photo from the camera or the gallery and hands it on to CropActivity.
 * Camera shots are written to temp.jpg at the external storage root under request code 111;
 * gallery picks come back under 222. onActivityResult loads the image through Glide and rotates
 * camera shots by their EXIF angle. It puts the bitmap into the static sourceBitmap and
 * croppedBitmap fields that later screens read, saves it as Base64 PNG text in private
 * preferences, and only then starts the crop screen. onCreate also shows an interstitial, builds a
 * native ad loader and wires the rate, more apps, creations and gallery buttons.
 */
package com.dalveTo.pipeffecteditor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.effects.ui.MainAdListener;
import app.effects.ui.NativeAdRenderer;
import app.effects.ui.AdManager;
import app.effects.ui.UriUtils;

import c.c.b.a.b.l.d_2;
import c.c.b.a.f.a.b22;
import c.c.b.a.f.a.g9;
import c.c.b.a.f.a.h22;
import c.c.b.a.f.a.l22;
import c.c.b.a.f.a.l3;
import c.c.b.a.f.a.p12;
import c.c.b.a.f.a.s22;
import c.c.b.a.f.a.u0;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {

	public Uri imageUri;
	/**
	 * Shared between screens: set here after loading, read by CropActivity and replaced there with
	 * the crop.
	 */
	public static Bitmap sourceBitmap;
	public static Bitmap croppedBitmap;
	public SharedPreferences prefs;
	public FrameLayout adContainer;

	public ImageView rateButton;
	public ImageView galleryButton;
	public ImageView creationButton;
	public ImageView moreAppsButton;


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		super.onActivityResult(requestCode, resultCode, intent);
		// Canceled or failed picks do nothing.
		if (resultCode == RESULT_OK) {
			final Intent cropIntent = new Intent(this, CropActivity.class);
			// 111 is the camera request from startCamera; any other code goes to the else branch,
			// which acts only on 222.
			if (requestCode == 111) {

				File target = new File(Environment.getExternalStorageDirectory().toString());
				File mFileTemp = null;
				String filename = "temp.jpg";
				int degree = 0;
				try {
					File[] files = target.listFiles();
					// listFiles returns null when storage cannot be listed, which counts as no
					// files.
					int length = files == null ? 0 : files.length;
					int index = 0;

					// Look for the captured temp.jpg, otherwise keep the storage folder
					while (true) {
						// If temp.jpg is not in the listing, mFileTemp falls back to the storage
						// folder itself, and the EXIF read and Glide load below use that path.
						if (index >= length) {
							mFileTemp = target;
							break;
						}

						File f = files[index];
						if (f.getName().equals(filename)) {
							mFileTemp = f;
							break;
						}
						++index;
					}

					ExifInterface exif = new ExifInterface(mFileTemp.getAbsolutePath());
					int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

					// Only the three plain rotation tags set an angle; normal, undefined and
					// mirrored orientations, and any IOException above, leave degree at 0.
					switch(orientation) {
						case ExifInterface.ORIENTATION_ROTATE_90:
							degree = 90;
							break;
						case ExifInterface.ORIENTATION_ROTATE_180:
							degree = 180;
							break;
						case ExifInterface.ORIENTATION_ROTATE_270:
							degree = 270;
					}
				} catch (IOException ex) {
					ex.printStackTrace();
				}

				// Copied into a final local so the anonymous target below can read it.
				final int rotate = degree;
				try {
					RequestBuilder<Bitmap> requestBuilder = Glide.getRetriever(MainActivity.this).get(MainActivity.this).asBitmap();
					// The located File becomes the request's model, with isModelSet marking it as
					// given before into() runs.
					requestBuilder.model = mFileTemp;
					requestBuilder.isModelSet = true;

					// The target asks Glide for a bitmap sized for 512 by 512 pixels, and
					// onResourceReady runs on the main thread once decoding ends, so the crop
					// screen opens only after the bitmap is ready.
					requestBuilder.into(new SimpleTarget<Bitmap>(512, 512) {
						@Override
						public void onResourceReady(Bitmap bitmap, Transition glideAnimation) {

							Matrix matrix = new Matrix();
							matrix.postRotate(rotate);
							// Rotating by the EXIF angle makes the stored picture upright; the
							// crop screen gets it through the static bitmaps.
							Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
							MainActivity.sourceBitmap = scaledBitmap;
							MainActivity.croppedBitmap = scaledBitmap;
							SharedPreferences.Editor editor = prefs.edit();
							// Both preference keys get the same PNG text, each through its own
							// synchronous commit.
							editor.putString("forground", MainActivity.encodeBitmap(scaledBitmap));
							editor.commit();

							SharedPreferences.Editor editor2 = prefs.edit();
							editor2.putString("background", MainActivity.encodeBitmap(scaledBitmap));
							editor2.commit();

							MainActivity.this.startActivity(cropIntent);
						}
					});
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			} else {
				try {
					if (requestCode == 222) {

						RequestBuilder<Bitmap> requestBuilder = Glide.getRetriever(this).get(this).asBitmap();
						// UriUtils turns the picked content Uri into a file path for Glide; this
						// branch applies no EXIF rotation.
						requestBuilder.load(UriUtils.getFilePath(MainActivity.this, intent.getData()));

						requestBuilder.into(new SimpleTarget<Bitmap>(512, 512) {
							@Override
							public void onResourceReady(Bitmap bitmap, Transition glideAnimation) {
								// Both statics refer to the same bitmap object until CropActivity
								// replaces them.
								MainActivity.sourceBitmap = bitmap;
								MainActivity.croppedBitmap = bitmap;
								SharedPreferences.Editor editor = prefs.edit();
								editor.putString("background", MainActivity.encodeBitmap(MainActivity.sourceBitmap));
								editor.commit();
								SharedPreferences.Editor editor2 = prefs.edit();
								editor2.putString("forground", MainActivity.encodeBitmap(MainActivity.croppedBitmap));
								editor2.commit();

								MainActivity.this.startActivity(cropIntent);
							}
						});
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}

		}
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back alone never closes this screen; the exit dialog decides.
		ExitDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PreferenceManager.getDefaultSharedPreferences(this);

		setContentView(R.layout.activity_main);
		PreferenceManager.getDefaultSharedPreferences(this);
		// The named private preferences file that the result callbacks write the encoded images
		// into.
		prefs =  this.getSharedPreferences("app.photoking.pipeffect.prefs.default", Context.MODE_PRIVATE);


		rateButton = findViewById(R.id.rate);
		galleryButton = findViewById(R.id.gallery);
		creationButton = findViewById(R.id.creation);
		moreAppsButton = findViewById(R.id.more_app);

		adContainer = findViewById(R.id.ads_container);

		// Full Screen Ad
		try {
			// The interstitial is requested on every creation of this screen; failures are only
			// printed.
			AdManager.getInstance().showInterstitialAd();
		}catch (Exception e){
			e.printStackTrace();
		}

		//Intialize Native Ads
		Context applicationContext = getApplicationContext();
		String adUnitId = getString(R.string.admob_native);
		Preconditions.checkNotNull(applicationContext, "context cannot be null");
		// Native ad setup: the renderer, the options and the listener are passed to the builder in
		// turn, each inside its own RemoteException handler, so a failure is logged and the later
		// steps still run.
		b22 adClient = l22.j.b;
		g9 adapterCreator = new g9();
		s22 adLoaderBuilder = new h22(adClient, applicationContext, adUnitId, adapterCreator).b(applicationContext, false);
		// The renderer receives ads_container, so a loaded native ad is shown in the same frame
		// the layout reserves for ads.
		NativeAdRenderer nativeAdRenderer = new NativeAdRenderer(this, adContainer);
		try {
			adLoaderBuilder.A3(new l3(nativeAdRenderer));
		} catch (RemoteException e) {
			d_2.k1("Failed to add google native ad listener", e);
		}
		VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
		// Video options are built from an unchanged builder, so native video ads use the default
		// settings.
		VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);
		NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
		nativeAdOptionsBuilder.videoOptions = videoOptions;
		NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
		try {
			adLoaderBuilder.x1(new u0(nativeAdOptions));
		} catch (RemoteException e) {
			d_2.k1("Failed to specify native ad options", e);
		}
		MainAdListener adListener = new MainAdListener(this);
		try {
			adLoaderBuilder.C0(new p12(adListener));
		} catch (RemoteException e) {
			d_2.k1("Failed to set AdListener.", e);
		}
		AdLoader adLoader = null;
		try {
			adLoader = new AdLoader(applicationContext, adLoaderBuilder.C1());
		} catch (RemoteException e) {
			d_2.c1("Failed to build AdLoader.", e);
		}

		adLoader.loadAd(new AdRequest.Builder().build());

		moreAppsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
				startActivity(intent);
			}
		});

		rateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The market scheme with this app's own package name opens its store listing.
				intent.setData(Uri.parse("market://details?id="+getPackageName()));
				startActivity(intent);
			}
		});

		creationButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent selectedIntent = new Intent(MainActivity.this, CreationActivity.class);
				startActivity(selectedIntent);
			}
		});

		galleryButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				galleryIntent.setType("image/*");
				// The chooser wraps the pick intent; its result comes back under 222, the same
				// code startGallery uses.
				startActivityForResult(Intent.createChooser(galleryIntent, "Select File"), 222);
			}
		});

	}

	/**
	 * The capture result is written to temp.jpg at the storage root, where the camera branch of
	 * onActivityResult reads it.
	 */
	public void startCamera(View view) {
		//intent to start native camera
		imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		startActivityForResult(intent, 111);
	}

	/**
	 * Does nothing when external storage is not mounted.
	 */
	public void startGallery(View view) {
		//checks if external storage is available
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
				&& !Environment.getExternalStorageState().equals(Environment.MEDIA_CHECKING)) {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			startActivityForResult(intent, 222);
		}
	}
	
	/**
	 * PNG is lossless, so the quality argument of 100 has no effect; Base64.DEFAULT adds line
	 * breaks, and the text is about 4/3 of the PNG size, so 300,000 bytes become about 400,000
	 * characters.
	 */
	public static String encodeBitmap(Bitmap bitmap) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream .toByteArray();
		return Base64.encodeToString(byteArray, Base64.DEFAULT);
	}

	@Override
	public void onStart() {
		super.onStart();
		// ShareActivity also sets this field in onStart, so it refers to whichever of the two
		// screens started most recently.
		ExitDialog.activity = this;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	
}
