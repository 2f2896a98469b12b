/*
 * Sends one analytics event object to the AppsFlyer processor as an event name plus a map of
 * parameters. The id fixed at construction decides which event type invoke casts its argument to
 * and which keys it builds. Ids 0 to 3 each handle one type, and every other id handles a
 * subscription purchase. Each branch returns Unit, so the object works as a Kotlin callback with
 * no result.
 */
package unnamed;

import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProcessor;
import com.peltador.games.integrations.analytics.base.EventAction;
import com.peltador.games.integrations.analytics.base.events.gameplay.AfPuzzleLoaded;
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompleted;
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress;
import com.peltador.games.integrations.analytics.base.events.iap.PurchasePackEvent;
import com.peltador.games.integrations.analytics.base.events.iap.PurchaseSubEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class AppsFlyerEventHandler implements Function1 {
    public final int id;
    public final AppsFlyerProcessor processor;

    public AppsFlyerEventHandler(AppsFlyerProcessor appsFlyerProcessor, int id) {
        this.id = id;
        this.processor = appsFlyerProcessor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // If the argument is not the type this id expects, the cast throws ClassCastException
        // before anything is logged.
        switch (this.id) {
            case 0:
                PurchasePackEvent event = (PurchasePackEvent) p1;
                // Pack purchases share the PURCHASE_SUCCEEDED name with subscription purchases in
                // the default branch; only Content_Type tells them apart, and here it is fixed to
                // purchase_pack.
                this.processor.logEvent(EventAction.PURCHASE_SUCCEEDED.getEventName(), MapsKt.h(new Pair("Content_Type", "purchase_pack"), new Pair("af_revenue", event.purchaseRevenue), new Pair("af_currency", event.purchaseCurrency)));
                return Unit.INSTANCE;
            case 1:
                PuzzleCompleted it = (PuzzleCompleted) p1;
                // The event name comes from the completed event's own eventAction value, not from
                // a fixed action, and none of the event's fields go into the parameters.
                this.processor.logEvent(((EventAction) it.eventAction.getValue()).getEventName(), MapsKt.b());
                return Unit.INSTANCE;
            case 2:
                PuzzleCompletionProgress it2 = (PuzzleCompletionProgress) p1;
                // puzzleId, engageTime and the four setting values are turned into strings with
                // String.valueOf, while puzzleDate and dayOfWeek are passed as they are; the id is
                // sent under the key puzzleID.
                this.processor.logEvent(EventAction.AF_COMPLETE.getEventName(), MapsKt.h(new Pair("puzzleDate", it2.meta.puzzleDate), new Pair("dayOfWeek", it2.meta.dayOfWeek), new Pair("puzzleID", String.valueOf(it2.meta.puzzleId)), new Pair("engageTime", String.valueOf(it2.meta.engageTime)), new Pair("settingsAutoAdvance", String.valueOf(it2.meta.settingsAutoAdvance)), new Pair("skipFilled", String.valueOf(it2.meta.skipFilled)), new Pair("showClock", String.valueOf(it2.meta.showClock)), new Pair("settingsAutoCheck", String.valueOf(it2.meta.settingsAutoCheck))));
                return Unit.INSTANCE;
            case 3:
                AfPuzzleLoaded it3 = (AfPuzzleLoaded) p1;
                // Content_Type is read from the puzzle type and Content_ID is the puzzle id.
                this.processor.logEvent(EventAction.AF_GAME.getEventName(), MapsKt.h(new Pair("Content_Type", it3.puzzleType.getContentType()), new Pair("Content_ID", it3.puzzleId)));
                return Unit.INSTANCE;
            default:
                PurchaseSubEvent event2 = (PurchaseSubEvent) p1;
                // Content_Type here is the subscription name, so a subscription can be told apart
                // from a pack purchase logged under the same event name.
                this.processor.logEvent(EventAction.PURCHASE_SUCCEEDED.getEventName(), MapsKt.h(new Pair("Content_Type", event2.subscriptionType.getSubscriptionName()), new Pair("af_revenue", event2.revenue), new Pair("af_currency", event2.currency)));
                return Unit.INSTANCE;
        }
    }
}
