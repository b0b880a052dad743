/*
 * Shows a WebView page inside an action-bar activity. onCreate configures the view, wires a
 * ChromeClient2, a page client and a download handler, and picks what to load. The remaining
 * lifecycle callbacks forward to ActivityLifecycleHelper and pause or resume the WebView and
 * cookie syncing. Content comes from a page path in the launching intent appended to the
 * Website255068 asset folder, otherwise from the saved bundle, otherwise from a string resource.
 * The other callbacks rely on onCreate having set webView and created the CookieSyncManager
 * instance.
 */
package com.mivorio.dev454490.app428616;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website255068 extends SherlockActivity {
    /**
     * Holds -1 until onCreate resolves it through ActionBarHelper.getThemeIndex; onStart reuses
     * the resolved value.
     */
    int themeIndex = -1;
    /**
     * Static, so every instance of this activity shares one provider; onCreate reads its "list"
     * value for action bar navigation.
     */
    private static ListProvider listProvider = new ListProvider();
    private int navigationIndex = -1;

    WebView webView;

    boolean unusedFlag = false;
    boolean progressOnMenu = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    // Calls a no-argument WebView method by name, if it exists on this platform version
    private void callWebViewMethod(String name) {
        if (webView != null) {
	        try {
		        // getMethod finds only public methods, inherited ones included; any lookup or
		        // invocation failure is swallowed so the lifecycle callback carries on.
		        Method method = WebView.class.getMethod(name);
		        method.invoke(webView);
	        }
	        catch (NoSuchMethodException e) {
	            // ignore exception
	        }
	        catch (IllegalAccessException e) {
	        	// ignore exception
	        }
	        catch (InvocationTargetException e) {
	        	// ignore exception
	        }
        }
    }

    /**
     * Null until onCreateOptionsMenu finds the refresh item, so showProgress and hideProgress do
     * nothing before the menu exists.
     */
    private MenuItem refreshItem = null;

    protected final void showProgress() {
        if (refreshItem != null) {
            // Swaps the refresh button for an indeterminate progress layout; hideProgress undoes
            // this by clearing the action view.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
    	// The helper runs before super, whose default behaviour finishes the activity.
    	ActivityLifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which look up webView1 and contentLayout in
        // this layout.
        setContentView(R.layout.website255068);

        if (themeIndex == -1) {
            themeIndex = ActionBarHelper.getThemeIndex(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupNavigation(actionBar, false, listProvider.getValue(this, "list"));
            ActionBarHelper.applyTheme(this, actionBar, themeIndex);
        }
        // Creating the instance here lets onPause and onResume call
        // CookieSyncManager.getInstance().
        CookieSyncManager.createInstance(this);

        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeClient2(this));
     // With the field's default of false this branch is skipped.
     if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new PageClient(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        
    	// For package name p this yields "/data/data/p/databases/".
    	String databasePrefix = "/data/data/" + getPackageName() + "/databases/";
    	webView.getSettings().setDatabasePath(databasePrefix);
    	webView.getSettings().setDomStorageEnabled(true);
        // ECLAIR_MR1 is API level 7, so plugins are switched on only from API 8 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
    	// The single zoomEnabled flag, true by default, drives all four zoom and viewport settings
    	// together.
    	webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    	webView.getSettings().setSupportZoom(zoomEnabled);
    	webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    	webView.getSettings().setUseWideViewPort(zoomEnabled);
    	
        webView.setDownloadListener(new DownloadHandler(this));

        String page = "";
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent; the next test treats null like
            // an empty string.
            page = intent.getStringExtra("com.mivorio.dev454490.app428616.NAVIGATION_PAGE");
        }
        
        if (page != null && !page.equals("")) {
        	String url = "file:///android_asset/Website255068" + page;
            webView.loadUrl(url);
        }
        else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
        else {
            webView.loadUrl(getString(R.string.Website255068_webview_content));
        }

        LinearLayout layout = (LinearLayout)this.findViewById(R.id.contentLayout);
        ActivityLifecycleHelper.setupAds(this, layout, AdPosition.NONE);
        StartupHelper.init(this);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
    	Dialog dialog;
    	switch (id)
    	{
    	// Only id 0 is built here; other ids get the default handling.
    	case 0:
    		dialog = DialogFactory.createDialog(this);
    		break;
    	default:
    		dialog = super.onCreateDialog(id);
    	}
        return dialog;
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addMenuItems(inflater, menu);
        // Kept for the progress helpers; the refresh case in onOptionsItemSelected matches on the
        // same id.
        refreshItem = menu.findItem(R.id.refresh);

        // progressOnMenu defaults to false, so the menu normally shows the plain refresh button.
        if (progressOnMenu) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
    	ActivityLifecycleHelper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Back steps through the WebView's own history first and reports the key as handled; only
        // when no history is left does super get it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;

            default:
                // Non-refresh items go to ActionBarHelper first; super sees them only when the
                // helper returns false.
                if (!ActionBarHelper.handleMenuItem(this, item)) {
                    result = super.onOptionsItemSelected(item);
                }
                break;
        }

        return result;
    }

    @Override
    protected void onPause() {
    	ActivityLifecycleHelper.onPause(this);
        super.onPause();
    	// Runs after the helper and super; onResume reverses the order, resuming the WebView
    	// before restarting cookie sync.
    	callWebViewMethod("onPause");

    	CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        ActivityLifecycleHelper.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the WebView's history in the bundle; onCreate restores it only when no page extra
        // is given.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityLifecycleHelper.onStart(this);
        // Runs on every start, so the theme resolved in onCreate is reapplied whenever the
        // activity becomes visible.
        ActionBarHelper.updateTheme(this.getSupportActionBar(), themeIndex);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onStop(this);
    }
}
