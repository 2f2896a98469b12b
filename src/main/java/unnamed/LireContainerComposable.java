/*
 * Compose restart lambda that re-invokes a container screen with values captured at construction:
 * four boolean flags, a content lambda and a background lambda. Variant 0 calls
 * LireContainerScreenContent, and any other variant calls LireContainerScreen. In both branches
 * the Integer argument is only null-checked, and the flags come from updateChangedFlags(196609).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.subauth.ui.ui.screens.LireContainerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LireContainerComposable implements Function2 {
    public final int variant;
    public final Function2 content;
    public final ComposableLambdaImpl background;
    public final boolean showBanner;
    public final boolean showFooter;
    public final boolean showHeader;
    public final boolean showOverlay;

    /**
     * The four booleans are stored and forwarded in the order header, footer, banner, overlay;
     * since they share one type, swapped arguments at a call site go unnoticed by the compiler.
     */
    public LireContainerComposable(boolean showHeader, boolean showFooter, boolean showBanner, boolean showOverlay, Function2 content, ComposableLambdaImpl background, int i, int variant) {
        this.variant = variant;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showBanner = showBanner;
        this.showOverlay = showOverlay;
        this.content = content;
        this.background = background;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        // Only 0 selects the Content call; every other value, not just 1, takes the default
        // branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
                LireContainerScreenKt.LireContainerScreenContent(this.showHeader, this.showFooter, this.showBanner, this.showOverlay, this.content, this.background, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
                LireContainerScreenKt.LireContainerScreen(this.showHeader, this.showFooter, this.showBanner, this.showOverlay, this.content, this.background, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
