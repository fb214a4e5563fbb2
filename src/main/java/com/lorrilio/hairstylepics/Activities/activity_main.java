/*
 * Builds the launch screen from the names in the "pictures" asset folder. Those names give the
 * count badge on the single navigation row. On first creation they are also passed under "Images"
 * to a fragment_Images_list placed in grid_container. Because one list feeds both, the badge
 * always matches the number of names the grid receives.
 */
package com.lorrilio.hairstylepics.Activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.lorrilio.hairstylepics.Adapters.ListAdapter;
import com.lorrilio.hairstylepics.R;
import com.lorrilio.hairstylepics.coreData.navItem;
import com.lorrilio.hairstylepics.fragments.fragment_Images_list;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class activity_main extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ArrayList<String> images = new ArrayList<>();
        try {
            // A failed listing is logged under "hzm" and leaves the list empty. The badge then
            // reads "0" and the grid gets no names.
            images.addAll(Arrays.asList(getAssets().list("pictures")));
        } catch (IOException e) {
            Log.e("hzm", "pictures not listed", e);
        }

        ArrayList<navItem> navItems = new ArrayList<>();
        // The count goes in as text. For six pictures the row's count is "6".
        navItems.add(new navItem(getString(R.string.nav_pictures), R.drawable.nav_icon, String.valueOf(images.size())));
        ListView navList = findViewById(R.id.nav_list);
        navList.setAdapter(new ListAdapter(this, R.layout.nav_list_item, navItems));

        // On recreation, such as a rotation, the fragment manager restores the earlier fragment
        // itself. Adding another here would stack a second grid in the same container.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putStringArrayList("Images", images);
            fragment_Images_list fragment = new fragment_Images_list();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.grid_container, fragment).commit();
        }
    }
}
