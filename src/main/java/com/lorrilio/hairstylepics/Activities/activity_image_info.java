/*
 * Shows the pictures as a swipeable pager, one page per name in the "Image_List" string list from
 * the starting intent, opening at "Selected_Image_Index". The adapter builds a new
 * fragment_image_pager_item for each position and hands it that position's name under "imageName".
 * Only the page on screen is resumed.
 */
package com.lorrilio.hairstylepics.Activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrilio.hairstylepics.R;
import com.lorrilio.hairstylepics.fragments.fragment_image_pager_item;

import java.util.ArrayList;

public class activity_image_info extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_info);

        // The starting intent must carry this list, because getCount dereferences it as soon as
        // the adapter is attached.
        final ArrayList<String> imageList = getIntent().getStringArrayListExtra("Image_List");
        ViewPager pager = findViewById(R.id.pager);
        // With this behaviour, only the current page reaches the resumed state and its neighbours
        // stay started. ImagePagerTest relies on this to find the page on screen.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putString("imageName", imageList.get(position));
                Fragment fragment = new fragment_image_pager_item();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return imageList.size();
            }
        });
        // Without the extra the pager opens at 0. For a list of two names and index 1, the second
        // name is shown first.
        pager.setCurrentItem(getIntent().getIntExtra("Selected_Image_Index", 0));
    }
}
