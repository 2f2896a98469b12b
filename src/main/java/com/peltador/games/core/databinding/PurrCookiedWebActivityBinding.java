/*
 * Holds the web view of a screen layout in a typed field, so callers reach it directly instead of
 * looking it up by id.
 */
package com.peltador.games.core.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PurrCookiedWebActivityBinding {
    public final WebView webView;

    public PurrCookiedWebActivityBinding(ConstraintLayout constraintLayout, WebView webView) {
        this.webView = webView;
    }
}
