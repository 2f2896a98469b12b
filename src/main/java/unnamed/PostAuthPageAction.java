/*
 * Sends one analytics event for the sender's page, choosing the product string and offer string
 * from the three flags captured at construction.
 */
package unnamed;

import com.peltador.android.growthui.common.models.GrowthUIPageScope;
import com.peltador.android.growthui.postauth.analytics.PostAuthEventSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// GrowthUIPageScope にイベントを送るラムダ式。
// 無料月・無料トライアルのフラグから商品名とオファー名を決める。
public final class PostAuthPageAction implements Function1 {
    public final PostAuthEventSender eventSender;
    public final boolean freeMonth, probableFreeMonth, freeTrial;

    public PostAuthPageAction(PostAuthEventSender postAuthEventSender, boolean freeMonth, boolean probableFreeMonth, boolean freeTrial) {
        this.eventSender = postAuthEventSender;
        this.freeMonth = freeMonth;
        this.probableFreeMonth = probableFreeMonth;
        this.freeTrial = freeTrial;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean freeMonth = this.freeMonth;
        boolean probableFreeMonth = this.probableFreeMonth;
        boolean freeTrial = this.freeTrial;
        GrowthUIPageScope growthUIPageScope = (GrowthUIPageScope) obj;
        // Null check: a null scope throws here before any event is sent.
        growthUIPageScope.getClass();
        PostAuthEventSender postAuthEventSender = this.eventSender;
        String pageName = postAuthEventSender.pageName;
        // freeMonth takes priority over probableFreeMonth, so (true, true) gives "free month",
        // (false, true) gives "probable free month", and (false, false) gives null.
        String offerName = freeMonth ? "free month" : probableFreeMonth ? "probable free month" : null;
        // freeTrial only switches the product string and is independent of the two offer flags.
        GrowthUIPageScope.sendEvent(growthUIPageScope, pageName, null, freeTrial ? "all access monthly free trial" : "all access monthly", null, offerName, null, 42);
        return Unit.INSTANCE;
    }
}
