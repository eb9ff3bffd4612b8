/*
 * Shows and shares the image whose path was left in SharedImageHolder.imagePath, along with an
 * interstitial and a native ad. onCreate shows the interstitial and builds a native ad loader that
 * draws into ads_container through ShareNativeAdRenderer and reports to ShareAdListener. It then
 * wires the back and share controls and decodes the file at the shared path into the preview. The
 * share control sends the same file through a system chooser, and back press goes to the exit
 * dialog rather than closing the screen.
 */
package com.dalveTo.pipeffecteditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.effects.ui.ShareAdListener;
import app.effects.ui.ShareNativeAdRenderer;
import app.effects.ui.AdManager;
import app.effects.ui.SharedImageHolder;

import c.c.b.a.b.l.d_2;
import c.c.b.a.f.a.b22;
import c.c.b.a.f.a.g9;
import c.c.b.a.f.a.h22;
import c.c.b.a.f.a.l22;
import c.c.b.a.f.a.l3;
import c.c.b.a.f.a.p12;
import c.c.b.a.f.a.s22;
import c.c.b.a.f.a.u0;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

import java.io.File;

public class ShareActivity extends AppCompatActivity {
	
    public ImageView shareImageView;
    public ImageView backButton;
    public ImageView shareLayout;
    public FrameLayout adContainer;

    @Override
    public void onBackPressed(){
        // super is not called, so back alone leaves this screen open and only the exit dialog can
        // close it.
        ExitDialog.show();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Points the static exit dialog at this screen, replacing the MainActivity set there
        // earlier.
        ExitDialog.activity = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getDefaultSharedPreferences(ShareActivity.this);

        setContentView(R.layout.activity_share);

        backButton = findViewById(R.id.btnback);
        shareLayout = findViewById(R.id.sharelayout);
        shareImageView = findViewById(R.id.ivshareimage);
        adContainer = findViewById(R.id.ads_container);

        try {
            // Failures to show the interstitial are only printed, so the preview still appears.
            AdManager.getInstance().showInterstitialAd();
        }catch (Exception e){
            e.printStackTrace();
        }

        //Intialize Native Ads
        Context applicationContext = getApplicationContext();
        String adUnitId = getString(R.string.admob_native);
        Preconditions.checkNotNull(applicationContext, "context cannot be null");
        // Same loader setup as on the home screen; each builder step has its own RemoteException
        // handler, so one failure is logged without stopping the rest.
        b22 adClient = l22.j.b;
        g9 adapterCreator = new g9();
        s22 adLoaderBuilder = new h22(adClient, applicationContext, adUnitId, adapterCreator).b(applicationContext, false);
        // Ads are drawn into this screen's ads_container by the share-specific renderer.
        ShareNativeAdRenderer nativeAdRenderer = new ShareNativeAdRenderer(this, adContainer);
        try {
            adLoaderBuilder.A3(new l3(nativeAdRenderer));
        } catch (RemoteException e) {
            d_2.k1("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            adLoaderBuilder.x1(new u0(nativeAdOptions));
        } catch (RemoteException e) {
            d_2.k1("Failed to specify native ad options", e);
        }
        // The share-specific listener gets this activity so it can react to the loader's ad
        // events.
        ShareAdListener adListener = new ShareAdListener(this);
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

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ShareActivity.this.finish();
            }
        });

        // SharedImageHolder.imagePath is read at click time, so a path changed after this screen
        // opened is what gets shared.
        shareLayout .setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //sharing implementation here
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                // The holder keeps a plain file path, shared as a file Uri.
                Uri screenshotUri = Uri.fromFile(new File(SharedImageHolder.imagePath));
                sharingIntent.setType("image/*");
                sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, screenshotUri);
                startActivity(Intent.createChooser(sharingIntent, "Share image using"));
            }
        });
        // The file is decoded at full size once, when the screen is created; decodeFile returns
        // null for a missing or unreadable file, and the preview then stays empty.
        Bitmap shareBitmap = BitmapFactory.decodeFile(SharedImageHolder.imagePath);

        shareImageView.setImageBitmap(shareBitmap);
    }
}
