/*
 * Re-invokes one of two theme composables with the configuration, dark-theme flag and content it
 * captured, acting as a two-argument lambda that receives the composer. The four-argument
 * constructor yields variant 0, which calls PurrThemeWithConfigColors. The five-argument
 * constructor yields variant 1, which calls PurrThemeWithDefaults and passes the stored defaults
 * value along.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.subauth.ui.purr.models.PurrUIConfig;
import com.peltador.subauth.ui.purr.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurrThemeLambda2 implements Function2 {
    public final int variant;
    public final PurrUIConfig config;
    public final boolean darkTheme;
    public final ComposableLambdaImpl content;
    /**
     * Holds the changed flags for variant 0 but the defaults value for variant 1, so its meaning
     * depends on which constructor ran.
     */
    public final int flags;

    // The changed-flags argument is not stored; the theme is recomposed with fixed flags.
    public PurrThemeLambda2(PurrUIConfig purrUIConfig, boolean darkTheme, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.variant = 1;
        this.config = purrUIConfig;
        this.darkTheme = darkTheme;
        this.content = composableLambdaImpl;
        this.flags = defaults;
    }

    public PurrThemeLambda2(PurrUIConfig purrUIConfig, boolean darkTheme, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.variant = 0;
        this.config = purrUIConfig;
        this.darkTheme = darkTheme;
        this.content = composableLambdaImpl;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                // The lowest bit is set before updateChangedFlags, so stored flags of 6 reach the
                // call as 7. The changed argument from invoke is never read in this branch.
                ThemeKt.PurrThemeWithConfigColors(this.config, this.darkTheme, this.content, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ThemeKt.PurrThemeWithDefaults(this.config, this.darkTheme, this.content, composer, changed, this.flags);
                return Unit.INSTANCE;
        }
    }
}
