/*
 * Reports a purchase link event to a SubauthListener, using link text, URL and source fixed at
 * construction; kind picks whether a click or a display is reported.
 */
package unnamed;

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource;
import com.peltador.android.subauth.core.api.listeners.SubauthListener;
import com.peltador.android.subauth.core.api.listeners.SubauthPurchaseEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseLinkListenerCall implements Function1 {
    public final int kind;
    public final String linkText;
    public final String linkUrl;
    public final PurchaseLinkSource source;

    public PurchaseLinkListenerCall(String linkText, String linkUrl, PurchaseLinkSource source, int kind) {
        this.kind = kind;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        PurchaseLinkSource purchaseLinkSource = this.source;
        String url = this.linkUrl;
        String text = this.linkText;
        // The argument must be a SubauthListener; the assignment compiles only because that type
        // is a SubauthPurchaseEventListener, through which both calls go.
        SubauthPurchaseEventListener listener = (SubauthListener) obj;
        // Kind 0 reports a click; every other value, such as 1 or -1, reports that the link was
        // shown.
        switch (this.kind) {
            case 0:
                listener.onPurchaseLinkClicked(text, url, purchaseLinkSource);
                return Unit.INSTANCE;
            default:
                listener.onPurchaseLinkShown(text, url, purchaseLinkSource);
                return Unit.INSTANCE;
        }
    }
}
