/*
 * Adapts a two-argument click callback into a no-argument action for one banner: invoke passes the
 * banner and a CTA action chosen by kind. Kinds 0 to 3 and any unlisted value send Subscribe, kind
 * 4 sends DuoSubscribe, and kind 5 sends SubscriptionOptions.
 */
package unnamed;

import com.peltador.games.features.home.models.BannerCtaAction;
import com.peltador.games.features.home.models.HomeScreenBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerCtaInvoker implements Function0 {

    /**
     * Selects the action; fixed at construction.
     */
    public final int kind;
    public final Function2 onCtaClick;
    public final HomeScreenBanner banner;

    public BannerCtaInvoker(Function2 function2, HomeScreenBanner homeScreenBanner, int i) {
        this.kind = i;
        this.onCtaClick = function2;
        this.banner = homeScreenBanner;
    }

    @Override
    public final Object invoke() {
        // Each branch returns Unit because Function0 must yield a value. For example, kind 5 calls
        // onCtaClick(banner, SubscriptionOptions).
        switch (this.kind) {
            case 0:
                this.onCtaClick.invoke(this.banner, BannerCtaAction.Subscribe);
                return Unit.INSTANCE;
            case 1:
                this.onCtaClick.invoke(this.banner, BannerCtaAction.Subscribe);
                return Unit.INSTANCE;
            case 2:
                this.onCtaClick.invoke(this.banner, BannerCtaAction.Subscribe);
                return Unit.INSTANCE;
            case 3:
                this.onCtaClick.invoke(this.banner, BannerCtaAction.Subscribe);
                return Unit.INSTANCE;
            case 4:
                this.onCtaClick.invoke(this.banner, BannerCtaAction.DuoSubscribe);
                return Unit.INSTANCE;
            case 5:
                this.onCtaClick.invoke(this.banner, BannerCtaAction.SubscriptionOptions);
                return Unit.INSTANCE;
            default:
                this.onCtaClick.invoke(this.banner, BannerCtaAction.Subscribe);
                return Unit.INSTANCE;
        }
    }
}
