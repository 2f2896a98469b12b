/*
 * Delivers one purchase-link event to a SubauthListener, with the mode choosing between requested
 * (0), opened (1) and completed (any other). Every branch passes the same source and three strings
 * in the same order, so the mode is the only thing that differs between events.
 */
package unnamed;

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource;
import com.peltador.android.subauth.core.api.listeners.SubauthListener;
import com.peltador.android.subauth.core.api.listeners.SubauthPurchaseEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseLinkCallback implements Function1 {
    public final int mode;
    public final PurchaseLinkSource source;
    public final String first;
    public final String second;
    public final String third;

    /**
     * This constructor always sets mode 1, so instances built with it report onPurchaseLinkOpened.
     */
    public PurchaseLinkCallback(PurchaseLinkSource purchaseLinkSource, String str, String str2, String str3) {
        this.mode = 1;
        this.first = str;
        this.second = str2;
        this.source = purchaseLinkSource;
        this.third = str3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be a SubauthListener, which is then used through its
                // SubauthPurchaseEventListener type.
                SubauthPurchaseEventListener listener = (SubauthListener) obj;
                listener.onPurchaseLinkRequested(this.source, this.first, this.second, this.third);
                return Unit.INSTANCE;
            case 1:
                SubauthPurchaseEventListener listener2 = (SubauthListener) obj;
                listener2.onPurchaseLinkOpened(this.source, this.first, this.second, this.third);
                return Unit.INSTANCE;
            default:
                SubauthPurchaseEventListener listener3 = (SubauthListener) obj;
                listener3.onPurchaseLinkCompleted(this.source, this.first, this.second, this.third);
                return Unit.INSTANCE;
        }
    }

    /**
     * General form: the strings come first and the mode last, unlike the other constructor, which
     * takes the source first and has no mode.
     */
    public PurchaseLinkCallback(String str, String str2, String str3, PurchaseLinkSource purchaseLinkSource, int i) {
        this.mode = i;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.source = purchaseLinkSource;
    }
}
