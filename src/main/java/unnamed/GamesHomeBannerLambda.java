/*
 * Holds a home-screen banner together with a float fraction, an enabled flag, a content composable
 * and click and dismiss callbacks. It draws them through GamesHomeBanner whenever it is invoked as
 * a two-argument composable function. The trailing constructor int is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.home.models.HomeScreenBanner;
import com.peltador.games.features.home.screens.home.GamesHomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamesHomeBannerLambda implements Function2 {
    public final HomeScreenBanner banner;
    public final float fraction;
    public final boolean enabled;
    public final Function2 content;
    public final Function1 onClick;
    public final Function0 onDismiss;

    public GamesHomeBannerLambda(HomeScreenBanner homeScreenBanner, float f, boolean z, Function2 function2, Function1 function1, Function0 function0, int i) {
        this.banner = homeScreenBanner;
        this.fraction = f;
        this.enabled = z;
        this.content = function2;
        this.onClick = function1;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is taken as the Composer. All six captured values go to
        // GamesHomeBanner in field order, followed by the Composer and RecomposeScopeImplKt.a(1).
        Composer composer = (Composer) obj;
        GamesHomeScreenKt.GamesHomeBanner(this.banner, this.fraction, this.enabled, this.content, this.onClick, this.onDismiss, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
