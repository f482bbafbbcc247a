/*
 * Opens MainActivity and, through its drawer menu, puts the about and privacy fragments into
 * R.id.container, then reads their views. show performs the menu item's action, idles the main
 * looper and returns the root view of the fragment now in the container. The about test scrolls to
 * each checked row, compares its name and value texts, clicks it and reads the started intent from
 * the activity's shadow.
 */
package com.obdaza.shiningwallpaper.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.SplashActivity;
import com.obdaza.shiningwallpaper.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutAndPrivacyTest {

    private MainActivity main;

    @Before
    public void start() {
        SplashActivity.network = "ironsource";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View show(int itemId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The about test casts this root to RecyclerView, so that fragment's layout must be the
        // list itself.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    @Test
    public void aboutListsTheEntriesAndOpensTheirContacts() {
        RecyclerView list = (RecyclerView) show(R.id.nav_about);
        // Six rows, of which positions 1, 3, 4 and 5 are checked, paired in order with the rows of
        // expected; position 1 is Version, whose click must start nothing.
        assertEquals(6, list.getAdapter().getItemCount());
        String[][] expected = {
                {"Version", "2.2", null, null},
                {"Email", "contact@developer.example", Intent.ACTION_SENDTO, "mailto:contact@developer.example"},
                {"Website", "http://www.studio.example", Intent.ACTION_VIEW, "http://www.studio.example"},
                {"Contact", "+15550100123", Intent.ACTION_DIAL, "tel:+15550100123"}};
        int[] positions = {1, 3, 4, 5};
        for (int i = 0; i < positions.length; i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // each row is scrolled to and the looper idled first.
            list.scrollToPosition(positions[i]);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(positions[i]).itemView;
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.value)).getText().toString());
            row.performClick();
            // getNextStartedActivity removes what it returns, so each row's check sees only the
            // intent its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (expected[i][2] == null) {
                assertNull(started);
            } else {
                // The data is the shown value with mailto: or tel: in front, and the website value
                // unchanged.
                assertEquals(expected[i][2], started.getAction());
                assertEquals(expected[i][3], started.getDataString());
            }
        }
    }

    @Test
    public void privacyRendersItsHtml() {
        String text = ((TextView) show(R.id.nav_privacy).findViewById(R.id.privacy_text)).getText().toString();
        // The text opens with its first heading and holds no literal <b>, so the markup was turned
        // into styled text rather than shown.
        assertTrue(text.startsWith("Information Collected"));
        assertFalse(text.contains("<b>"));
    }
}
