/*
 * WebView value callback that casts each received value to String, throwing ClassCastException for
 * other types, and for kind 0 also reads HybridWebViewClient.DEFAULT_INDEX; nothing is returned or
 * stored.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.peltador.games.integrations.hybrid.HybridWebViewClient;

public final class ReceiveValueCallback implements ValueCallback {

    public final int kind;

    public ReceiveValueCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                int i = HybridWebViewClient.DEFAULT_INDEX;
                break;
        }
    }
}
