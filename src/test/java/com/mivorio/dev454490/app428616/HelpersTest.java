/*
 * Checks, with Robolectric, the shared screen list, the theme choice and its colour, and that a
 * full lifecycle adds nothing to the layout.
 */
package com.mivorio.dev454490.app428616;

import static com.mivorio.dev454490.app428616.ScreensTest.intent;
import static com.mivorio.dev454490.app428616.ScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.app.ActionBar;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 10 to 12: the screen list, the theme and the lifecycle hooks. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void pickingAnotherScreenOpensItAndTheCurrentOneNothing() {
        Website255067 activity = start(Website255067.class, null).get();
        ActionBar actionBar = activity.getSupportActionBar();
        // Idling runs the deferred action-bar setup before any selection is made.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 2 is Website255089, so it is started and the list returns to 0, Website255067.
        actionBar.setSelectedNavigationItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Website255089.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, actionBar.getSelectedNavigationIndex());

        // Selecting the current screen starts nothing.
        actionBar.setSelectedNavigationItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void screenListShowsTheFourTitlesWithTheCurrentSelected() {
        Website255068 activity = start(Website255068.class, null).get();
        // The list is found by searching the window's views for the first Spinner.
        SpinnerAdapter adapter = findSpinner(activity.getWindow().getDecorView()).getAdapter();
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = String.valueOf(adapter.getItem(i));
        }
        assertEquals("[Website255067, Website255068, Website255089, Website373975]",
                Arrays.toString(titles));
        // Website255068 is entry 1 of the list.
        assertEquals(1, activity.getSupportActionBar().getSelectedNavigationIndex());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void chosenThemeIsStoredAndColoursEveryScreen() {
        ActivityController<Website255067> controller = start(Website255067.class, null);
        // With nothing stored, index 0 gives 0xFF1565C0.
        assertEquals(0xFF1565C0, actionBarColour(controller.get()));
        assertTrue(shadowOf(controller.get()).clickMenuItem(R.id.theme));
        // Tapping position 1 stores it and recreates the activity.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // Idling lets the recreation run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(controller.get()).getInt("theme", -1));
        // The controller now holds the recreated activity, which shows index 1's colour
        // 0xFF2E7D32.
        assertEquals(0xFF2E7D32, actionBarColour(controller.get()));
        // A screen started afterwards reads the same stored index.
        assertEquals(0xFF2E7D32, actionBarColour(start(Website255089.class, null).get()));
    }

    @Test
    public void lifecycleLeavesOnlyTheWebViewInTheLayout() {
        ActivityController<Website373975> controller =
                Robolectric.buildActivity(Website373975.class, intent(Website373975.class, null));
        // Runs the full lifecycle, so every lifecycle hook is called once before the layout is
        // checked.
        Website373975 activity = controller.setup().pause().stop().destroy().get();
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.contentLayout);
        assertEquals(1, layout.getChildCount());
        assertSame(activity.webView, layout.getChildAt(0));
    }

    private static int actionBarColour(Activity activity) {
        // Reads the platform action bar's private container and its background by reflection, so
        // this depends on those field names.
        Object container = ReflectionHelpers.getField(activity.getActionBar(), "mContainerView");
        return ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor();
    }

    /**
     * Depth-first search that returns the first Spinner found, or null when there is none.
     */
    private static Spinner findSpinner(View view) {
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Spinner spinner = findSpinner(((ViewGroup) view).getChildAt(i));
                if (spinner != null) {
                    return spinner;
                }
            }
        }
        return null;
    }
}
