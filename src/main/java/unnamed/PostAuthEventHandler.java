/*
 * Sends one analytics event through a GrowthUIPageScope, using the sender's page name and
 * DataConfigId. Variant 0 sends a "learn more" / "dropdown" event. Any other variant sends either
 * a "goto-article" event or a "continue without subscribing" / "button" event, chosen by the
 * config. In both cases the link is attached only when the config ordinal is 5 or 6. The page
 * label is built by CLOCKS.concatPair from pageName and " page".
 */
package unnamed;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.common.models.GrowthUIPageScope;
import com.peltador.android.growthui.postauth.analytics.PostAuthEventSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostAuthEventHandler implements Function1 {
    public final int variant;
    public final PostAuthEventSender sender;
    public final String link;

    public PostAuthEventHandler(PostAuthEventSender sender, String link, int variant) {
        this.variant = variant;
        this.sender = sender;
        this.link = link;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        String link = this.link;
        PostAuthEventSender postAuthEventSender = this.sender;
        switch (variant) {
            case 0: {
                GrowthUIPageScope scope = (GrowthUIPageScope) obj;
                String pageName = postAuthEventSender.pageName;
                String pageLabel = CLOCKS.concatPair(pageName, " page");
                int ordinal = postAuthEventSender.dataConfigId.ordinal();
                // The choice rests on enum declaration order: reordering DataConfigId constants
                // changes which configs carry the link.
                String eventLink = (ordinal == 5 || ordinal == 6) ? link : null;
                // The trailing 130 here and 128 in the other branch are passed unchanged to
                // sendEventWithDefaults; that integer is one of the values that differ between the
                // branches.
                GrowthUIPageScope.sendEventWithDefaults(scope, pageName, null, "learn more", "dropdown", eventLink, pageLabel, 130);
                return Unit.INSTANCE;
            }
            default: {
                GrowthUIPageScope scope = (GrowthUIPageScope) obj;
                String pageName = postAuthEventSender.pageName;
                DataConfigId dataConfigId = postAuthEventSender.dataConfigId;
                int ordinal = dataConfigId.ordinal();
                // For ordinal 5 or 6 the four varying arguments are "ada", null, "goto-article"
                // and the link; for any other ordinal they are null, "continue without
                // subscribing", "button" and null.
                GrowthUIPageScope.sendEventWithDefaults(scope, pageName, (ordinal == 5 || ordinal == 6) ? "ada" : null, (ordinal == 5 || ordinal == 6) ? null : "continue without subscribing", (ordinal == 5 || ordinal == 6) ? "goto-article" : "button", (ordinal == 5 || ordinal == 6) ? link : null, CLOCKS.concatPair(postAuthEventSender.pageName, " page"), 128);
                return Unit.INSTANCE;
            }
        }
    }
}
