/*
 * Tests the wallpaper grid in MainActivity, the category list behind the drawer's category item,
 * and WallpaperByCategoryActivity. list idles the main looper and finds R.id.list, tap clicks a
 * row's item view and reads the intent that started, and byCategory builds the category screen
 * with a "category" extra. The tests compare item counts, the asset a tile asks Glide for, titles,
 * and the extras of started intents.
 */
package com.obdaza.shiningwallpaper.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.SplashActivity;
import com.obdaza.shiningwallpaper.activity.MainActivity;
import com.obdaza.shiningwallpaper.activity.WallpaperByCategoryActivity;
import com.obdaza.shiningwallpaper.activity.WallpaperDetailActivity;
import com.obdaza.shiningwallpaper.util.WallpaperStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListsTest {

    @Before
    public void admobNetwork() {
        // With no cached interstitial, AdManager starts the intent at once on every call.
        SplashActivity.network = "admob";
    }

    /**
     * Idles first so pending layout and fragment changes have run; R.id.list then means whichever
     * list is on screen: the grid or, after the category menu item, the category list.
     */
    private static RecyclerView list(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.list);
    }

    /**
     * The row must be laid out, or findViewHolderForAdapterPosition gives null and the click
     * throws; positions 0 and 2 sit near the top. The idle after the click lets posted work run
     * before the started intent is read, which is null when nothing started.
     */
    private static Intent tap(Activity activity, int position) {
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The category extra is compared as given, trailing space included: "shining " finds the
     * wallpapers and "other" finds none.
     */
    private static WallpaperByCategoryActivity byCategory(String category) {
        Intent intent = new Intent().putExtra("category", category);
        return Robolectric.buildActivity(WallpaperByCategoryActivity.class, intent).setup().get();
    }

    @Test
    public void gridListsEveryWallpaperAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(80, list(main).getAdapter().getItemCount());
        Object tileRequest = list(main).findViewHolderForAdapterPosition(2).itemView
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(tileRequest).contains("file:///android_asset/images3.jpg"));

        Intent detail = tap(main, 2);
        // The extra carries the list index, not the file, so the store entry at that index is
        // checked to hold images3.jpg.
        assertEquals(WallpaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("wallpaper_position", -1));
        assertEquals("images3.jpg", WallpaperStore.wallpapers.get(2).getFileName());
    }

    @Test
    public void categoriesListOneRowPerTitleAndOpenItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_category, 0);
        RecyclerView categories = list(main);
        // One category row; its title keeps the trailing space of "shining ", which is passed
        // unchanged as the category extra.
        assertEquals(1, categories.getAdapter().getItemCount());
        TextView title = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("shining ", title.getText().toString());

        Intent byCategory = tap(main, 0);
        assertEquals(WallpaperByCategoryActivity.class.getName(), byCategory.getComponent().getClassName());
        assertEquals("shining ", byCategory.getStringExtra("category"));
    }

    @Test
    public void categoryScreenShowsItsWallpapersAndUpClosesIt() {
        WallpaperByCategoryActivity screen = byCategory("shining ");
        // The screen title is the category, and all 80 wallpapers belong to it.
        assertEquals("shining ", screen.getTitle().toString());
        assertEquals(80, list(screen).getAdapter().getItemCount());

        // Up arrives as the android.R.id.home menu item, which must finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void categoryArgumentFiltersTheGrid() {
        // An unknown category gives an empty grid rather than an error.
        assertEquals(0, list(byCategory("other")).getAdapter().getItemCount());
    }
}
