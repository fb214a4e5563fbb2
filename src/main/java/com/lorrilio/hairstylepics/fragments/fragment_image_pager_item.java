/*
 * Shows one full image on a pager page; the "imageName" argument names the image, and it is read
 * from the assets pictures folder. Loading copies the asset into the external files folder, reads
 * its bounds, then decodes a downsampled bitmap from the copy. These are the grid adapter's steps,
 * but the size target is 400 px instead of 150. Creating the view also starts loading an
 * interstitial ad into a field.
 */
package com.lorrilio.hairstylepics.fragments;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorrilio.hairstylepics.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class fragment_image_pager_item extends Fragment {
    /**
     * Null until an ad loads, and reset to null if loading fails; displayInterstitial checks it
     * before showing.
     */
    private InterstitialAd interstitial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_pager_item,container,false);
        // The load uses requireActivity, so the fragment must be attached; onCreateView satisfies
        // that.
        loadInterstitial();

        String imageName = getArguments().getString("imageName");
        ImageView iv = view.findViewById(R.id.image_view);
        iv.setDrawingCacheEnabled(true);
        // If loadImage fails it returns null, and the view shows no image.
        iv.setImageBitmap(loadImage(imageName));
        iv.setDrawingCacheEnabled(false);

        return view;
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireActivity(), getString(R.string.full_Ads), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitial = interstitialAd;
                        Log.i("hzm", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("hzm", loadAdError.toString());
                        interstitial = null;
                    }
                });
    }

    private void displayInterstitial() {
        if (interstitial != null) {
            interstitial.show(requireActivity());
        } else {
            Log.e("hzm", "Ad did not load");
        }
    }

    public Bitmap loadImage(String imageFileName) {
        AssetManager am = getActivity().getAssets();
        Bitmap bitmap = null;
        try {
            InputStream is = am.open("pictures/" + imageFileName);

            // Every view creation rewrites the copy with this file name, replacing the earlier
            // one.
            File sdCard = new File(getActivity().getExternalFilesDir(null) + "/ANY FOLDER NAME/");
            sdCard.mkdirs();
            File file = new File(sdCard, imageFileName);

            OutputStream output = new FileOutputStream(file);
            copyFile(is, output);
            is.close();
            output.flush();
            output.close();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream fis = new FileInputStream(file.getAbsolutePath());
            bitmap = BitmapFactory.decodeStream(fis, null, options);
            fis.close();

            int scale = 1;
            int inWidth = options.outWidth;
            int inHeight = options.outHeight;

            // For a 2000x1600 image, 1000x800 gives scale 2 and 500x400 gives scale 4. Then 250 is
            // under 400, so the loop stops and about 500x400 is decoded. Below 800 px on either
            // side, the scale stays 1.
            while ((inWidth / 2) >= 400 && (inHeight / 2) >= 400) {
                inWidth /= 2;
                inHeight /= 2;
                scale *= 2;
            }

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            // The stream is reopened because the bounds pass has already read the first one.
            fis = new FileInputStream(file.getAbsolutePath());
            bitmap = BitmapFactory.decodeStream(fis, null, options2);
            fis.close();
            return bitmap;

        } catch (IOException e) {
            Log.e("hzm", "image not loaded: " + imageFileName, e);
            return null;
        }
    }

    /**
     * Copies 1024 bytes at a time until read returns -1; closing both streams is left to
     * loadImage.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
