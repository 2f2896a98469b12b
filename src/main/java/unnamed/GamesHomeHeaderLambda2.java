/*
 * Replays a GamesHomeHeader call with its captured banner, visibility flag, modifier, header
 * content and banner-click callback, giving callers a Function2 that needs only a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.GamesHomeHeaderKt;
import com.peltador.games.features.home.models.HomeScreenBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GamesHomeHeaderLambda2 implements Function2 {
    public final HomeScreenBanner banner;
    public final boolean showBanner;
    public final Modifier modifier;
    public final Function2 headerContent;
    public final Function0 onBannerClick;
    /**
     * Flag word from the captured call; invoke sets bit 0 before updateChangedFlags, so a stored 0
     * becomes 1 and a stored 4 becomes 5.
     */
    public final int changed;

    public GamesHomeHeaderLambda2(HomeScreenBanner homeScreenBanner, boolean z, Modifier modifier, Function2 function2, Function0 function0, int i) {
        this.banner = homeScreenBanner;
        this.showBanner = z;
        this.modifier = modifier;
        this.headerContent = function2;
        this.onBannerClick = function0;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GamesHomeHeaderKt.GamesHomeHeader(this.banner, this.showBanner, this.modifier, this.headerContent, this.onBannerClick, composer, flags);
        return Unit.INSTANCE;
    }
}
