package app.effects.ui;

import android.content.Context;

import com.dalveTo.pipeffecteditor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the app's interstitial ad once the application hands it its context, and shows it when
 * one has loaded.
 */
public class AdManager {

    /**
     * One shared instance for the whole process; init must run before any call to
     * showInterstitialAd can show anything.
     */
    private static final AdManager instance = new AdManager();
    private InterstitialAd interstitialAd;

    public static AdManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ads));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {
        // Does nothing before init, and nothing while the single load is still pending or has
        // failed.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
