/*
 * Re-runs one of three theme-builder methods with the captured content lambda, as a restart lambda
 * for a Compose recompose scope. Variant 0 calls provideTheme, variant 1 calls applyTheme and any
 * other variant calls wrapContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.tpl.TPLThemeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable implements Function2 {

    public final int variant;
    public final TPLThemeBuilder themeBuilder;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public ThemeComposable(TPLThemeBuilder themeBuilder, ComposableLambdaImpl content, int changedFlags, int variant) {
        this.variant = variant;
        this.themeBuilder = themeBuilder;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int flags = this.changedFlags;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        TPLThemeBuilder tPLThemeBuilder = this.themeBuilder;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // Every branch ignores the changed argument given at call time. It passes the
                // captured flags ORed with 1 through updateChangedFlags, so only the flags
                // recorded at construction reach the theme builder.
                tPLThemeBuilder.provideTheme(composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 1:
                tPLThemeBuilder.applyTheme(composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                tPLThemeBuilder.wrapContent(composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
