/*
 * Captures one StandardButtonKt.StandardButton call, from the click handler through theme, size,
 * border, interaction source, loading flag and content, and repeats it on the Composer passed to
 * invoke.
 */
package unnamed;

import com.peltador.android.tpl.button.ButtonProperties;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.button.StandardButtonKt;
import com.peltador.android.tpl.theme.ButtonTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StandardButtonComposable implements Function2 {
    public final ButtonProperties.Height height;
    public final MutableInteractionSource interactionSource;
    /**
     * Flag word that invoke reworks by forcing bit 0.
     */
    public final int changed;
    public final boolean loading;
    public final boolean showBorder;
    public final int changed2;
    public final Modifier modifier;
    public final Function0 onClick;
    public final ButtonProperties.Width width;
    public final ButtonTheme theme;
    public final ComposableLambdaImpl content;
    public final boolean enabled;

    /**
     * Three booleans arrive apart from each other: bl is enabled, bl2 is showBorder and bl3 is
     * loading. Mixing them up would still compile, so keep this mapping when adding parameters.
     */
    public StandardButtonComposable(Function0 function0, Modifier modifier, ButtonTheme buttonTheme, boolean bl, ButtonProperties.Width buttonProperties$Width, ButtonProperties.Height buttonProperties$Height, boolean bl2, MutableInteractionSource mutableInteractionSource, boolean bl3, ComposableLambdaImpl composableLambdaImpl, int n, int n2) {
        this.onClick = function0;
        this.modifier = modifier;
        this.theme = buttonTheme;
        this.enabled = bl;
        this.width = buttonProperties$Width;
        this.height = buttonProperties$Height;
        this.showBorder = bl2;
        this.interactionSource = mutableInteractionSource;
        this.loading = bl3;
        this.content = composableLambdaImpl;
        this.changed = n;
        this.changed2 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is forced on the first flag word, so changed 2 becomes 3, while changed2 goes
        // through as stored.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The unqualified names are the same instance fields; the Composer and the two flag words
        // come after them.
        StandardButtonKt.StandardButton(this.onClick, modifier, theme, enabled, width, height, showBorder, interactionSource, loading, content, composer, n, this.changed2);
        return Unit.INSTANCE;
    }
}
