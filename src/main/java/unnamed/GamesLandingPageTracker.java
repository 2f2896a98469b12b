/*
 * Analytics lambda for one landing page product tab. Given a GrowthUIPageScope, mode 0 sends an
 * interaction event and any other mode sends an impression. Both events use the sender's page type
 * and a label built from the tab title in lower case.
 */
package unnamed;

import com.peltador.android.growthui.common.models.GrowthUIPageScope;
import com.peltador.android.growthui.games.landingpage.data.GamesLandingPageEventSender;
import com.peltador.android.growthui.landingpage.models.ProductTab;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GamesLandingPageTracker implements Function1 {
    // Selects which landing page event this lambda sends.
    public final int classId;
    /**
     * Only its pageType is read, at invoke time rather than at construction.
     */
    public final GamesLandingPageEventSender eventSender;
    /**
     * Its title supplies the event label.
     */
    public final ProductTab productTab;

    public GamesLandingPageTracker(GamesLandingPageEventSender gamesLandingPageEventSender, ProductTab productTab, int classId) {
        this.classId = classId;
        this.eventSender = gamesLandingPageEventSender;
        this.productTab = productTab;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                GrowthUIPageScope growthUIPageScope = (GrowthUIPageScope) obj;
                // getClass on a null scope throws NullPointerException before any event is sent.
                growthUIPageScope.getClass();
                String str = this.eventSender.pageType;
                ProductTab productTab = this.productTab;
                productTab.getClass();
                // Locale.ROOT keeps the lowercasing the same whatever the device language. For
                // example, the title "Games" becomes "games", which gives the label "games tab".
                String valueOf = productTab.title.toLowerCase(Locale.ROOT);
                GrowthUIPageScope.sendInteraction(growthUIPageScope, str, valueOf.concat(" tab"), null, null, null, null, 252);
                return Unit.INSTANCE;
            }
            default: {
                GrowthUIPageScope growthUIPageScope2 = (GrowthUIPageScope) obj;
                growthUIPageScope2.getClass();
                String str2 = this.eventSender.pageType;
                ProductTab productTab2 = this.productTab;
                productTab2.getClass();
                String valueOf = productTab2.title.toLowerCase(Locale.ROOT);
                // The impression label puts the prefix first. For example, "games" gives "plp
                // games".
                GrowthUIPageScope.sendImpression(growthUIPageScope2, str2, "plp ".concat(valueOf), null, null, null, null, 60);
                return Unit.INSTANCE;
            }
        }
    }
}
