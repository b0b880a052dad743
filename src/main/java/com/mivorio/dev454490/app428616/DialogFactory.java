/*
 * Builds the theme-picker dialog for a screen. A tap stores the picked position under
 * ActionBarHelper.THEME_KEY and then recreates the activity, so getThemeIndex returns the new
 * value on the next onCreate.
 */
package com.mivorio.dev454490.app428616;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

/**
 * Dialog 0: the theme list. A choice is stored and the screen recreated, so that it reads the
 * theme anew.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    @SuppressWarnings("deprecation")
    public static Dialog createDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.theme)
                .setItems(R.array.themes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped position in R.array.themes, and getThemeIndex
                        // returns it as an index into R.array.theme_colors, so both arrays must
                        // keep the same order. commit writes synchronously, so the value is stored
                        // before the recreated activity reads it.
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                                .putInt(ActionBarHelper.THEME_KEY, which).commit();
                        // Recreating runs onCreate again, which is where the colour is applied.
                        activity.recreate();
                    }
                })
                .create();
    }
}
