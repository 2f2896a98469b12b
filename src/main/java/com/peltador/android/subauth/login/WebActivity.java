/*
 * Shows one web page in a WebView with a toolbar title, a progress bar and an error view.
 * createIntent puts the URL and title into extras, and onCreate reads them back, shows the
 * progress bar and starts the load. The inner WebClient hides the progress bar when a page
 * finishes and switches to the error view on a load error. Before each navigation it asks the
 * injected webCallback whether to take that navigation over.
 */
package com.peltador.android.subauth.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.BoolResIds;
import unnamed.ComponentInjector;
import unnamed.DisposableBag;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.UrlCallback;
import unnamed.ViewIds;

public class WebActivity extends AppCompatActivity {
    WebView webView;
    private View errorView;
    private ProgressBar progressBar;

    DisposableBag webResources = new DisposableBag();

    protected UrlCallback webCallback;

    /**
     * Both extras come from string resources, so every launch through this method opens the same
     * page. The keys must match the ones read in onCreate and setupToolbar.
     */
    public static Intent createIntent(Context context){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("EXTRA_URL", context.getString(StringIds.webUrl));
        intent.putExtra("EXTRA_TITLE", context.getString(StringIds.webTitle));
        return intent;
    }

    private void setupToolbar() {
        if (Y0() != null) {
            Y0().t(true);
            String title = getIntent().getStringExtra("EXTRA_TITLE");
            // A missing title extra becomes an empty string, so the title call never receives
            // null.
            if (title == null || title.length() == 0) {
                title = "";
            }
            Y0().C(title);
        }
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    protected void injectComponents() {
        ComponentInjector.injector.get(this).inject(this);
    }

    /**
     * Nothing in this class makes the web view visible again after this.
     */
    void showError() {
        errorView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    @SuppressLint("setJavaScriptEnabled")
    protected void onCreate(final Bundle savedInstanceState) {
        // This runs before super.onCreate. webCallback is never assigned in this class, so
        // WebClient depends on this injection having set it before any navigation happens.
        injectComponents();

        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity);
        // When the resource disallows rotation, the screen is locked to portrait.
        if (!getResources().getBoolean(BoolResIds.allowRotation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        progressBar = findViewById(ViewIds.progress_bar);
        errorView = findViewById(ViewIds.error_view);
        setupToolbar();
        showProgress();

        final String url = getIntent().getStringExtra("EXTRA_URL");
        webView = findViewById(ViewIds.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebClient());

        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Disposes webResources before the superclass teardown runs.
        webResources.dispose();
        super.onDestroy();
    }

    private class WebClient
            extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs handled by the callback are not loaded in the web view
            if (webCallback.handleUrl(url)) {
                return true;
            } else {
                // Otherwise the default WebViewClient behaviour applies, which returns false and
                // lets the WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The progress bar is shown only in onCreate, so later navigations finish without it
            // ever reappearing.
            hideProgress();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showError();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
