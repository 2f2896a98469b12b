/*
 * Maps a product list result to subscription product ids, combining the purchase client's
 * subscriptions with those in the result. Kind 0 returns a list with the client's product ids
 * first and the result's ids appended after them. Any other kind returns one string that joins the
 * ids at positions 1 and 3 of both lists with '|' separators. If building that string throws, it
 * falls back to a shorter string built from the result alone.
 */
package unnamed;

import com.peltador.android.logging.NYTLogger;
import com.peltador.games.data.library.networking.models.entitlements.Subscription;
import com.peltador.games.data.library.networking.models.product.ProductListResults;
import com.peltador.games.integrations.subauth.client.GamesSubauth2PurchaseClientImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SubscriptionIdsMapper implements Function1 {
    public final int kind;
    public final GamesSubauth2PurchaseClientImpl client;

    public SubscriptionIdsMapper(GamesSubauth2PurchaseClientImpl gamesSubauth2PurchaseClientImpl, int i) {
        this.kind = i;
        this.client = gamesSubauth2PurchaseClientImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProductListResults it = (ProductListResults) obj;
                List<Subscription> subscriptions = it.getSubscriptions();
                List<Subscription> clientSubscriptions = this.client.getSubscriptions();
                ArrayList arrayList = new ArrayList(CollectionsKt.s(clientSubscriptions, 10));
                Iterator<Subscription> it2 = clientSubscriptions.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((Subscription) it2.next()).getProductId());
                }
                // Client ids are copied into a fresh list so the result's ids can be appended to
                // it; client ids [a, b] and result ids [c] give [a, b, c].
                ArrayList productIds = new ArrayList(arrayList);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.s(subscriptions, 10));
                Iterator<Subscription> it3 = subscriptions.iterator();
                while (it3.hasNext()) {
                    arrayList2.add(((Subscription) it3.next()).getProductId());
                }
                productIds.addAll((Collection) CollectionsKt.B0(arrayList2));
                return productIds;
            default:
                ProductListResults it4 = (ProductListResults) obj;
                List<Subscription> subscriptions2 = it4.getSubscriptions();
                String str = null;
                try {
                    // get(1) and get(3) throw if the client holds fewer than two or four
                    // subscriptions, which sends control to the catch block.
                    String productId = ((Subscription) this.client.getSubscriptions().get(1)).getProductId();
                    String productId2 = ((Subscription) this.client.getSubscriptions().get(3)).getProductId();
                    Subscription subscription = (Subscription) CollectionsKt.H(1, subscriptions2);
                    String productId3 = subscription != null ? subscription.getProductId() : null;
                    Subscription subscription2 = (Subscription) CollectionsKt.H(3, subscriptions2);
                    // Java string concatenation writes null as the text null, so client ids p1 and
                    // p3, a result id r1 and a null at position 3 give p1|p3|r1|null.
                    str = productId + "|" + productId2 + "|" + productId3 + "|" + (subscription2 != null ? subscription2.getProductId() : null);
                } catch (Exception e) {
                    // Any exception thrown in the try, including from the index reads above, lands
                    // here. The exception is handed to d, and str is rebuilt from the result's
                    // position 1 only.
                    NYTLogger.d(e);
                    Subscription subscription3 = (Subscription) CollectionsKt.H(1, subscriptions2);
                    if (subscription3 != null) {
                        str = subscription3.getProductId();
                    }
                    // str is still null here when H yields null for position 1, and the
                    // concatenation helper then receives null and the separator.
                    str = StringConcat.concatPair(str, "|");
                }
                return str;
        }
    }
}
