/*
 * Once the WebView reports a script result, posts a message named "__asyncJSSetup" that carries
 * the stored port, so the page receives its end of the channel; the reported value itself is
 * ignored.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

import com.peltador.android.hybrid.AsyncEvaluatorImpl;

public final class AsyncSetupCallback implements ValueCallback {
    public final WebMessagePort messagePort;
    public final WebView webView;

    public AsyncSetupCallback(final WebMessagePort messagePort, final WebView webView) {
        this.messagePort = messagePort;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(final Object o) {
        final String channelName = AsyncEvaluatorImpl.channelName;
        this.webView.postWebMessage(new WebMessage("__asyncJSSetup", new WebMessagePort[] { this.messagePort }), Uri.EMPTY);
    }
}
