/*
 * Checks, with Robolectric, that the screens' chrome client, page client and download listener
 * update the Refresh item, route links and pass on downloads.
 */
package com.mivorio.dev454490.app428616;

import static com.mivorio.dev454490.app428616.ScreensTest.start;
import static com.mivorio.dev454490.app428616.ScreensTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 7 to 9: loading progress, links and downloads, through the clients a screen sets. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    /**
     * Reads the screen's private refreshItem field by reflection, so the test depends on that
     * field name.
     */
    private static MenuItem refreshItem(Activity activity) {
        return ReflectionHelpers.getField(activity, "refreshItem");
    }

    @Test
    public void progressShowsOnTheRefreshItemUntilThePageHasLoaded() {
        Website255068 activity = start(Website255068.class, null).get();
        // At 40 percent, progress counts as still loading.
        web(activity).getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertNotNull(refreshItem(activity).getActionView());

        MenuItem before = refreshItem(activity);
        // Rebuilding the menu is deferred until the main looper is idled, after which it makes a
        // new Refresh item.
        activity.supportInvalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, refreshItem(activity));
        // The new item still shows progress because the loading state is kept on the activity, not
        // on the menu item.
        assertNotNull(refreshItem(activity).getActionView());

        // Reaching 100 clears the progress view.
        web(activity).getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertNull(refreshItem(activity).getActionView());
    }

    @Test
    public void webLinksStayAndOtherSchemesGoToTheirApp() {
        Activity activity = start(Website255089.class, null).get();
        WebView webView = activity.findViewById(R.id.webView1);
        // A web link is loaded in place, so nothing is started.
        assertFalse(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/a"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Both schemes are intercepted and started as ACTION_VIEW with the URL unchanged as data.
        for (String url : new String[] {"mailto:someone@example.org", "tel:+15550100"}) {
            assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView, url));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(url, started.getDataString());
        }
    }

    @Test
    public void downloadIsHandedToTheSystem() {
        Activity activity = start(Website373975.class, null).get();
        // Only the URL should reach the started intent; the agent, disposition, MIME type and
        // length are ignored.
        web(activity).getDownloadListener().onDownloadStart("https://example.org/f.zip", "agent",
                "attachment", "application/zip", 10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/f.zip", started.getDataString());
    }
}
