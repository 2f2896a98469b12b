package com.peltador.android.ecomm.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peltador.android.ecomm.R;

/**
 * Shows one web page (the forgot-password page, the product landing page's "learn more" link and the
 * like) in a web view
 * that keeps the links it follows.
 */
public class WebActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "EXTRA_URL";

    public static Intent getSpecifiedPage(Context context, String url) {
        return new Intent(context, WebActivity.class).putExtra(EXTRA_URL, url);
    }

    public static Intent getForgotPasswordPage(Context context) {
        return getSpecifiedPage(context, context.getString(R.string.forgot_password_url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
