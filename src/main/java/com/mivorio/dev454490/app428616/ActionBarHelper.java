/*
 * Shared action-bar setup for the four WebView screens. setupNavigation turns R.array.list into a
 * drop-down that starts another screen's activity. getThemeIndex reads the theme index that
 * DialogFactory stores under THEME_KEY, and applyTheme and updateTheme turn that index into the
 * action-bar colour. addMenuItems and handleMenuItem add the shared menu and route its Theme item
 * to dialog 0. The stored index must be a valid position in R.array.theme_colors, and SCREENS must
 * stay in the same order as the list entries.
 */
package com.mivorio.dev454490.app428616;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * The screens' shared action bar: the screen list, the theme colour and the Theme menu item.
 */
public final class ActionBarHelper {
    /** The key of the chosen theme's index in the default SharedPreferences. */
    static final String THEME_KEY = "theme";

    /** The screens, in the order of R.array.list. */
    private static final Class<?>[] SCREENS = {
        Website255067.class, Website255068.class, Website255089.class, Website373975.class
    };

    /**
     * Only static members, so it is never instantiated.
     */
    private ActionBarHelper() {
    }

    /**
     * Shows list as list navigation with the current screen (the entry equal to the screen's
     * title, which the action bar shows only after onCreate) selected; picking another entry
     * opens that screen.
     */
    public static void setupNavigation(final ActionBar actionBar, boolean showTitle, String[] list) {
        // Built on the themed context so the spinner rows take the action bar's style rather than
        // the activity's.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(actionBar.getThemedContext(),
                R.layout.sherlock_spinner_item, list);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);

        // The themed context can wrap the activity, so getBaseContext is followed until the
        // Activity is reached; every link in that chain must be a ContextWrapper.
        Context context = actionBar.getThemedContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        final Activity activity = (Activity) context;
        // For example, the title Website255068 in [Website255067, Website255068, Website255089,
        // Website373975] gives 1.
        final int current = Arrays.asList(list).indexOf(String.valueOf(activity.getTitle()));

        actionBar.setDisplayShowTitleEnabled(showTitle);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        actionBar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                // Picking the entry already shown starts nothing; this also covers the selection
                // made at the end of setupNavigation and the reselect below.
                if (itemPosition != current) {
                    // itemPosition indexes SCREENS directly, so entry i of the list must name
                    // SCREENS[i].
                    activity.startActivity(new Intent(activity, SCREENS[itemPosition]));
                    // The spinner goes back to this screen's entry, so it still shows this screen
                    // when the user returns; the callback that follows sees current and does
                    // nothing.
                    actionBar.setSelectedNavigationItem(current);
                }
                // Always consumed, whether or not a screen was started.
                return true;
            }
        });
        // Set after the callbacks are registered.
        actionBar.setSelectedNavigationItem(current);
    }

    /** The stored theme index; 0 when none is stored. */
    @SuppressWarnings("deprecation")
    public static int getThemeIndex(Activity activity) {
        // The stored value is the position picked in the theme dialog.
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt(THEME_KEY, 0);
    }

    /**
     * Colouring is done by updateTheme alone.
     */
    public static void applyTheme(Activity activity, ActionBar actionBar, int themeIndex) {
        updateTheme(actionBar, themeIndex);
    }

    /** Colours the action bar with the theme's colour from R.array.theme_colors. */
    public static void updateTheme(ActionBar actionBar, int themeIndex) {
        // With no action bar nothing is coloured.
        if (actionBar != null) {
            TypedArray colors =
                    actionBar.getThemedContext().getResources().obtainTypedArray(R.array.theme_colors);
            // getColor falls back to 0 (fully transparent) when the entry has no colour; the tests
            // expect index 0 to give 0xFF1565C0 and index 1 to give 0xFF2E7D32.
            actionBar.setBackgroundDrawable(new ColorDrawable(colors.getColor(themeIndex, 0)));
            // The colour is read before recycling, because a recycled TypedArray must not be read
            // again.
            colors.recycle();
        }
    }

    public static void addMenuItems(MenuInflater inflater, Menu menu) {
        // Adds the shared items to the menu the screen is building, alongside its own items.
        inflater.inflate(R.menu.shared_options_menu, menu);
    }

    /** The Theme item shows dialog 0; any other item is left to the screen. */
    @SuppressWarnings("deprecation")
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        // A true result tells the caller the item was handled; false lets the screen handle its
        // own items, such as Refresh.
        if (item.getItemId() == R.id.theme) {
            // showDialog creates dialog 0 through the activity only once and shows the same
            // instance on later calls.
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
