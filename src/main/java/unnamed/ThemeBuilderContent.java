/*
 * Replays one theme composable of the stored TPLThemeBuilder: variant 0 calls composeToastTheme,
 * any other value composeTileTheme, each with changed plus bit 0 through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.android.tpl.TPLThemeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeBuilderContent implements Function2 {
    public final int variant;
    public final TPLThemeBuilder builder;
    /**
     * Stored once and reused by every invoke; the builder receives changed | 1 after
     * updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int changed;

    public ThemeBuilderContent(TPLThemeBuilder builder, int changed, int variant) {
        this.variant = variant;
        this.builder = builder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        int changed = this.changed;
        TPLThemeBuilder builder = this.builder;
        Composer composer = (Composer) o;
        switch (variant) {
            case 0:
                builder.composeToastTheme(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                builder.composeTileTheme(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
