/*
 * Opens activity_image_info with a list of picture names and checks which page is shown, its
 * argument and the size of its bitmap. shownPage always selects the last name, so a pager stuck at
 * the default index 0 fails its check. It finds the shown page as the one resumed fragment, which
 * holds only because the pager resumes just its current page.
 */
package com.lorrilio.hairstylepics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorrilio.hairstylepics.Activities.activity_image_info;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerTest {

    private static Fragment shownPage(String... names) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity_image_info.class);
        intent.putStringArrayListExtra("Image_List", new ArrayList<>(Arrays.asList(names)));
        // With one name this is index 0, so the empty-page test still passes the index check.
        intent.putExtra("Selected_Image_Index", names.length - 1);
        activity_image_info activity = Robolectric.buildActivity(activity_image_info.class, intent).setup().get();
        assertEquals(names.length - 1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        // The fragment manager also holds the neighbour pages the pager keeps alive. Only the
        // resumed one is on screen.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    private static Bitmap picture(Fragment page) {
        ImageView image = page.requireView().findViewById(R.id.image_view);
        // Both casts expect the page to have set a BitmapDrawable. A view with no drawable at all
        // would throw here instead of returning null.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void opensAtSelectedIndexWithPictureHalved() {
        Fragment page = shownPage("style_01_red_circle.png", "style_02_green_square.png");
        // Index 1 must map to the second name, which shows the argument follows the selected
        // position.
        assertEquals("style_02_green_square.png", page.requireArguments().getString("imageName"));
        // 800 x 1000 halves once to 400 x 500: halving again would go under the bound of 400
        Bitmap bitmap = picture(page);
        assertEquals(400, bitmap.getWidth());
        assertEquals(500, bitmap.getHeight());
    }

    @Test
    public void nameWithoutPictureLeavesPageEmpty() {
        // This passes only when the page sets a BitmapDrawable whose bitmap is null for a name
        // with no asset behind it.
        assertNull(picture(shownPage("no_such_picture.png")));
    }
}
