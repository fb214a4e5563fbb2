/*
 * Fills a grid of thumbnails from the file names of images stored under the assets pictures
 * folder, and opens the detail screen when one is tapped. Each bind copies the asset into the
 * app's external files folder, reads the image size, then decodes a downsampled bitmap from that
 * copy. The constructor starts loading one interstitial ad. Each tap raises a shared counter, and
 * every second tap shows that ad if it has loaded.
 */
package com.lorrilio.hairstylepics.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.hairstylepics.Activities.activity_image_info;
import com.lorrilio.hairstylepics.R;
import com.lorrilio.hairstylepics.coreData.sharedData;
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
import java.util.ArrayList;

public class MainRecyclerAdapter extends RecyclerView.Adapter<MainRecyclerAdapter.CustomViewHolder> {

    /**
     * These are file names under assets/pictures. The list is also sent as the "Image_List" extra,
     * so its order defines the index sent with "Selected_Image_Index".
     */
    private final ArrayList<String> categoryItemList;
    private final Activity mContext;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails.
     */
    private InterstitialAd interstitial;

    public MainRecyclerAdapter(Activity mContext, ArrayList<String> categoryItemList) {
        this.categoryItemList = categoryItemList;
        this.mContext = mContext;
        loadInterstitial();

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_image_row, parent, false);
        return new CustomViewHolder(view);
    }

    /**
     * Returns null, after logging, when the asset cannot be opened or any copy or read fails.
     */
    public Bitmap loadImage(String imageFileName) {
        AssetManager am = mContext.getAssets();
        Bitmap bitmap = null;
        try {
            InputStream is = am.open("pictures/" + imageFileName);

            // Each call overwrites the copy with the same file name in this folder.
            File sdCard = new File(mContext.getExternalFilesDir(null) + "/ANY FOLDER NAME/");
            sdCard.mkdirs();
            File file = new File(sdCard, imageFileName);

            OutputStream output = new FileOutputStream(file);
            copyFile(is, output);
            is.close();
            output.flush();
            output.close();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are decoded.
            options.inJustDecodeBounds = true;
            FileInputStream fis = new FileInputStream(file.getAbsolutePath());
            bitmap = BitmapFactory.decodeStream(fis, null, options);
            fis.close();

            int scale = 1;
            int inWidth = options.outWidth;
            int inHeight = options.outHeight;

            // Halves the size while both halves stay at least 150 px. For a 1200x800 image,
            // 600x400 gives scale 2 and 300x200 gives scale 4. Then 100 is under 150, so the loop
            // stops and the bitmap decodes at about 300x200.
            while ((inWidth / 2) >= 150 && (inHeight / 2) >= 150) {
                inWidth /= 2;
                inHeight /= 2;
                scale *= 2;
            }

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            // A fresh stream is opened because the bounds pass has already read the first one.
            fis = new FileInputStream(file.getAbsolutePath());
            bitmap = BitmapFactory.decodeStream(fis, null, options2);
            fis.close();
            return bitmap;

        } catch (IOException e) {
            Log.e("hzm", "image not loaded: " + imageFileName, e);
            return null;
        }
    }

    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int pos) {
        // The bitmap is decoded on the calling thread at every bind, and the same bitmap goes into
        // the intent as "meal_info".
        final Bitmap Item = loadImage(categoryItemList.get(pos));
        customViewHolder.meal_img.setImageBitmap(Item);

        customViewHolder.category_component.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, activity_image_info.class);
                intent.putExtra("meal_info", Item);
                intent.putStringArrayListExtra("Image_List", categoryItemList);
                intent.putExtra("Selected_Image_Index", pos);
                mContext.startActivity(intent);
                // The counter is static, so taps in every adapter add to it. Starting from 0, an
                // ad is tried on taps 2, 4, 6 and so on.
                sharedData.ClickCount++;
                if (sharedData.ClickCount % 2 == 0 && sharedData.ClickCount != 0) {
                    displayInterstitial();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != categoryItemList ? categoryItemList.size() : 0);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected ImageView meal_img;
        protected LinearLayout category_component;

        public CustomViewHolder(View view) {
            super(view);
                category_component = view.findViewById(R.id.category_component);
                meal_img = view.findViewById(R.id.meal_img);
        }
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback arrives later, so early taps can find the field still null;
        // displayInterstitial then only logs.
        InterstitialAd.load(
                mContext, mContext.getString(R.string.full_Ads), adRequest, new InterstitialAdLoadCallback() {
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
            interstitial.show(mContext);
        } else {
            Log.e("hzm", "Ad did not load");
        }
    }


}
