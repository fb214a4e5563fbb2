/*
 * Plain data for one navigation-list entry, read by ListAdapter: a title, a drawable resource id
 * for the icon, and a count kept as text, where "0" makes the adapter hide the badge.
 */
package com.lorrilio.hairstylepics.coreData;

public class navItem {
    String title;
    int ImageResource;
    String count;


    public navItem(String title, int imageResource, String count) {
        this.title = title;
        ImageResource = imageResource;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageResource() {
        return ImageResource;
    }

    public void setImageResource(int imageResource) {
        ImageResource = imageResource;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
