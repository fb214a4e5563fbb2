// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real ad service.
// It loads an ad for any non-empty ad unit id and shows nothing: show only logs that it was asked to.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The callback runs before load returns, unlike the SDK, which fetches over the network and
     * calls back later.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("no ad unit id"));
        } else {
            callback.onAdLoaded(new InterstitialAd(adUnitId));
        }
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "asked to show " + adUnitId + " over " + activity.getClass().getSimpleName());
    }
}
