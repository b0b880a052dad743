/*
 * Starts the app the way the launcher would: it resolves the MAIN/LAUNCHER activity declared in
 * the app's manifest, builds that class by name and checks which screen and page it opens.
 */
package com.mivorio.dev454490.app428616;

import static com.mivorio.dev454490.app428616.ScreensTest.web;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the launcher activity, found from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherOpensWebsite255067WithItsPage() throws Exception {
        // Limiting the query to the app's own package means only this app's launcher entry can
        // match.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo;
        // The component is set on the intent so the activity receives the same intent the launcher
        // would send.
        intent.setComponent(new ComponentName(info.packageName, info.name));

        // The class is loaded from the resolved name rather than named in code, so a change in the
        // manifest is caught here.
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
        String url = web(activity).getLastLoadedUrl();
        System.out.println("Started " + info.name + "; its WebView loaded " + url);

        assertEquals(Website255067.class.getName(), info.name);
        // The launcher screen opens its own bundled index page.
        assertEquals("file:///android_asset/Website255067/index.html", url);
    }
}
