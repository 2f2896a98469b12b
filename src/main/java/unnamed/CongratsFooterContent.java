/*
 * Re-invokes CongratsFooterKt.CongratsFooter with the colour, scale, two modifiers and two click
 * callbacks captured at construction. The incoming Integer is only checked for null. The flags
 * passed on are derived from the stored changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.components.CongratsFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CongratsFooterContent implements Function2 {
    /**
     * A colour packed into a long, passed to CongratsFooter unchanged.
     */
    public final long color;
    public final float scale;
    public final Modifier modifier;
    public final Modifier buttonModifier;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final int changed;

    public CongratsFooterContent(long color, float scale, Modifier modifier, Modifier buttonModifier,
            Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        this.color = color;
        this.scale = scale;
        this.modifier = modifier;
        this.buttonModifier = buttonModifier;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 0 is set before RecomposeScopeImplKt.a converts the value. For example, a stored
        // changed of 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        CongratsFooterKt.CongratsFooter(this.color, this.scale, this.modifier, this.buttonModifier, this.onPrimaryClick,
                this.onSecondaryClick, composer, changedFlags);
        return Unit.a;
    }
}
