/*
 * Sends landing page analytics through a GrowthUIPageScope given as the receiver. Mode 0 sends an
 * impression event and any other mode sends an interaction event for closing the page, both tagged
 * with the sender's page context, fixed label strings and a fixed int; the result is
 * Unit.INSTANCE.
 */
package unnamed;

import com.peltador.android.growthui.common.models.GrowthUIPageScope;
import com.peltador.android.growthui.landingpage.data.AllAccessV2LandingPageEventSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GrowthUIEventLambda implements Function1 {
    public final int mode;
    public final AllAccessV2LandingPageEventSender sender;

    public GrowthUIEventLambda(AllAccessV2LandingPageEventSender sender, int mode) {
        this.mode = mode;
        this.sender = sender;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = null;
        int mode = this.mode;
        // Only 0 sends the impression; every other mode sends the close interaction.
        switch (mode) {
            case 0: {
                GrowthUIPageScope receiver = (GrowthUIPageScope)obj;
                receiver.getClass();
                // sender.pageContext is read each time the function runs, not when the object is
                // built, so it picks up the sender's current context.
                GrowthUIPageScope.sendImpressionEvent(receiver, sender.pageContext, "ada", null, "landing page", "individual-acquisition-landing", null, 36);
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                GrowthUIPageScope receiver = (GrowthUIPageScope)obj;
                receiver.getClass();
                // Throws NullPointerException before sending when the receiver is null, as in the
                // impression path.
                GrowthUIPageScope.sendInteractionEvent(receiver, sender.pageContext, "close lp", null, "goto-close", "close", "landing page", 132);
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
