/*
 * Shows a grid of image thumbnails whose file names arrive in the fragment arguments. The grid has
 * two columns in portrait and three in any other orientation. The adapter is built with the host
 * activity, so the fragment must be attached when its view is created.
 */
package com.lorrilio.hairstylepics.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.hairstylepics.Adapters.MainRecyclerAdapter;
import com.lorrilio.hairstylepics.R;

import java.util.ArrayList;

public class fragment_Images_list extends Fragment {
    ArrayList<String> data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_category_list, container, false);
        // The bundle must carry an "Images" list of asset file names, which becomes the adapter's
        // data.
        data = getArguments().getStringArrayList("Images");
       setupRecyclerView(recyclerView);
        return recyclerView;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        int orientation = this.getActivity().getResources().getConfiguration().orientation;
        // The orientation is read once at view creation, so a rotation that recreates the view
        // picks the new column count.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        }
        recyclerView.setAdapter(new MainRecyclerAdapter(getActivity(), data));
    }

}
