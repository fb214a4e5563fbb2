/*
 * Drives the app from the launcher activity the manifest declares and checks the picture grid, the
 * navigation row and what a tap starts. launch resolves the class from the package manager's
 * launch intent, so these tests follow the manifest rather than naming activity_main. grid takes
 * the first child of grid_container, which assumes the list fragment's root view is the
 * RecyclerView. Every expectation is tied to the asset folder holding six pictures 800 px wide.
 */
package com.lorrilio.hairstylepics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.hairstylepics.Activities.activity_image_info;
import com.lorrilio.hairstylepics.Adapters.ListAdapter;
import com.lorrilio.hairstylepics.coreData.navItem;
import com.lorrilio.hairstylepics.coreData.sharedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    // Starts the activity that the manifest names as the launcher, as Android does
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws a ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible. The fragment transaction has
        // therefore run and the grid cells are laid out before any assertion.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static List<String> pictures() throws Exception {
        return Arrays.asList(RuntimeEnvironment.getApplication().getAssets().list("pictures"));
    }

    private static RecyclerView grid(Activity activity) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(R.id.grid_container)).getChildAt(0);
    }

    @Test
    public void gridShowsEveryPictureDownSampledInTwoColumns() throws Exception {
        RecyclerView grid = grid(launch());
        assertEquals(6, pictures().size());
        assertEquals(pictures().size(), grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Only cells that were laid out become children, so the loop checks those rather than all
        // six. More than one proves at least two cells exist.
        assertTrue(grid.getChildCount() > 1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView cell = grid.getChildAt(i).findViewById(R.id.meal_img);
            Bitmap thumbnail = ((BitmapDrawable) cell.getDrawable()).getBitmap();
            // 800 px wide pictures halve twice, to 200: once more would go under the bound of 150
            assertEquals(200, thumbnail.getWidth());
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void gridHasThreeColumnsInLandscape() throws Exception {
        // The same grid gets three columns under the "land" qualifier and two in the default
        // portrait run, so the span count depends on orientation.
        assertEquals(3, ((GridLayoutManager) grid(launch()).getLayoutManager()).getSpanCount());
    }

    @Test
    public void navigationRowShowsTitleAndCountAndHidesZeroBadge() throws Exception {
        ListView navList = launch().findViewById(R.id.nav_list);
        // activity_main adds exactly one navigation item, so row 0 is the pictures row.
        View row = navList.getChildAt(0);
        assertEquals("Hair styles", ((TextView) row.findViewById(R.id.navTitle)).getText().toString());
        // The badge must equal the asset count, "6" here, as activity_main passes it as text.
        assertEquals(String.valueOf(pictures().size()), ((TextView) row.findViewById(R.id.navCount)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.navCountLayout).getVisibility());

        // A separate adapter with a "0" count tests the hiding rule without emptying the assets.
        // Passing a null convertView makes getView build a fresh row.
        ListAdapter adapter = new ListAdapter(navList.getContext(), R.layout.nav_list_item,
                Collections.singletonList(new navItem("Empty", R.drawable.nav_icon, "0")));
        View emptyRow = adapter.getView(0, null, navList);
        assertEquals(View.INVISIBLE, emptyRow.findViewById(R.id.navCountLayout).getVisibility());
    }

    @Test
    public void tapOpensPictureAndEverySecondTapShowsInterstitial() throws Exception {
        // ClickCount is static and decides which tap shows an ad. It is reset so that a count left
        // by another test cannot shift which tap that is.
        sharedData.ClickCount = 0;
        Activity activity = launch();
        RecyclerView grid = grid(activity);

        // The first tap opens cell 1 with the full name list and index 1, and must not log an ad
        // request.
        grid.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity_image_info.class.getName(), started.getComponent().getClassName());
        assertEquals(pictures(), started.getStringArrayListExtra("Image_List"));
        assertEquals(1, started.getIntExtra("Selected_Image_Index", -1));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        grid.getChildAt(0).performClick();
        // getNextStartedActivity removes each intent it returns, so this reads the second start,
        // for cell 0. The stub logs one "InterstitialAd" line per show, so a count of 1 means the
        // second tap showed the ad once.
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("Selected_Image_Index", -1));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
