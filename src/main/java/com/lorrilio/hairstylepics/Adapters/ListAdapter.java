/*
 * Binds navItem entries to rows of the nav_list_item layout for a list view, reusing any row view
 * the list hands back. Each row shows the item's image resource and its title. It also shows a
 * count badge, which is hidden whenever the count text is exactly "0".
 */
package com.lorrilio.hairstylepics.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilio.hairstylepics.R;
import com.lorrilio.hairstylepics.coreData.navItem;

import java.util.List;

public class ListAdapter extends ArrayAdapter<navItem> {

    public ListAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    public ListAdapter(@NonNull Context context, int resource, @NonNull List<navItem> objects) {
        super(context, resource, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row already holds the inflated layout, so inflation runs only the first time
        // each row view is used.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.nav_list_item, null);
        }

        navItem item = getItem(position);

        if (item != null) {
            ImageView navImage = convertView.findViewById(R.id.navImage);
            TextView navTitle = convertView.findViewById(R.id.navTitle);
            TextView navCountTxt = convertView.findViewById(R.id.navCount);
            LinearLayout navCountLayout = convertView.findViewById(R.id.navCountLayout);

            navImage.setImageResource(item.getImageResource());
            navTitle.setText(item.getTitle());


            // The count is compared as text, so getCount must not return null. INVISIBLE rather
            // than GONE keeps the badge's space in the row layout.
            if(item.getCount().equals("0")){
                navCountLayout.setVisibility(View.INVISIBLE);
            }
            else{
                navCountLayout.setVisibility(View.VISIBLE);
                navCountTxt.setText(item.getCount());
            }

        }

        return convertView;
    }
}
