/*
 * Checks, with Robolectric, each screen's start page, the page extra, state restore, Refresh and
 * Back. It also provides the intent, start and web helpers that the other screen tests use.
 */
package com.mivorio.dev454490.app428616;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 2 to 6: each screen's page, bundled pages, saved state, Refresh and Back. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Name of the page extra these tests put on a screen's intent.
     */
    static final String PAGE = "com.mivorio.dev454490.app428616.NAVIGATION_PAGE";

    /** A screen's Intent as Android hands it over, with the page extra when page is not null. */
    static Intent intent(Class<? extends Activity> screen, String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null page leaves the extra off entirely, which differs from passing an empty string.
        return page == null ? intent : intent.putExtra(PAGE, page);
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen, String page) {
        // setup takes the activity through create, start and resume, so its WebView has already
        // loaded a page.
        return Robolectric.buildActivity(screen, intent(screen, page)).setup();
    }

    static ShadowWebView web(Activity activity) {
        // Every screen's WebView has the id webView1.
        return shadowOf((WebView) activity.findViewById(R.id.webView1));
    }

    @Test
    public void eachScreenLoadsItsOwnContent() {
        // Each screen loads index.html from the asset folder named after its class.
        assertEquals("file:///android_asset/Website255068/index.html",
                web(start(Website255068.class, null).get()).getLastLoadedUrl());
        assertEquals("file:///android_asset/Website255089/index.html",
                web(start(Website255089.class, null).get()).getLastLoadedUrl());
        assertEquals("file:///android_asset/Website373975/index.html",
                web(start(Website373975.class, null).get()).getLastLoadedUrl());
    }

    @Test
    public void navigationPageLoadsTheBundledPageAndAnEmptyOneTheDefault() {
        assertEquals("file:///android_asset/Website255089/about.html",
                web(start(Website255089.class, "/about.html").get()).getLastLoadedUrl());
        // An empty page loads the default index.html.
        assertEquals("file:///android_asset/Website255089/index.html",
                web(start(Website255089.class, "").get()).getLastLoadedUrl());
    }

    @Test
    public void savedPageIsRestoredOnlyWhenNoPageIsGiven() {
        ActivityController<Website373975> first = start(Website373975.class, null);
        // Puts a different page into the WebView history so the saved state differs from the
        // default page.
        web(first.get()).pushEntryToHistory("file:///android_asset/Website373975/other.html");
        Bundle state = new Bundle();
        first.saveInstanceState(state);

        Activity restored = Robolectric.buildActivity(Website373975.class,
                intent(Website373975.class, null)).setup(state).get();
        assertEquals("file:///android_asset/Website373975/other.html", web(restored).getLastLoadedUrl());
        Activity paged = Robolectric.buildActivity(Website373975.class,
                intent(Website373975.class, "/about.html")).setup(state).get();
        assertEquals("file:///android_asset/Website373975/about.html", web(paged).getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsThePage() {
        Activity activity = start(Website255068.class, null).get();
        // The Refresh item is handled, and it reloads exactly once.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        assertEquals(1, web(activity).getReloadInvocations());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        Activity activity = start(Website255067.class, null).get();
        // Two history entries, so the first Back has a page to return to.
        web(activity).pushEntryToHistory("file:///android_asset/Website255067/index.html");
        web(activity).pushEntryToHistory("file:///android_asset/Website255067/about.html");
        pressBack(activity);
        // The first Back goes back in the WebView and keeps the screen open.
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        pressBack(activity);
        // The second Back does not go back again (the count stays 1); instead it finishes the
        // screen.
        assertEquals(1, web(activity).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Activity activity) {
        // Both key down and key up are sent, so the whole Back key press is dispatched.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
