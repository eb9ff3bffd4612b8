package app.effects.ui;

import android.app.Activity;
import android.view.View;

import com.dalveTo.pipeffecteditor.R;
import com.google.android.gms.ads.AdListener;

/**
 * Hides the home screen's ad container when no native ad loads.
 */
public class MainAdListener extends AdListener {
    public final Activity activity;

    public MainAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty container takes no layout space; only a failure
        // hides it.
        activity.findViewById(R.id.ads_container).setVisibility(View.GONE);
    }
}
