/*
 * Starts the Google Mobile Ads SDK when the process starts, before any activity or fragment
 * exists. The ad loads made elsewhere do not wait for it, and completion is only logged.
 */
package com.lorrilio.hairstylepics.app;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                Log.e("hzm", "onInitializationComplete");
            }
        });
    }
}
