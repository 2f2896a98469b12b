/*
 * Stores the arguments of one CongratsFooter call so that the composable can be invoked again with
 * a new Composer. invoke replays the stored label, value, action, modifier and padding. All fields
 * are final, so every replay uses the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.components.CongratsFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CongratsFooterContent2 implements Function2 {
    public final String label;
    public final long value;
    public final Function0 action;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;

    public CongratsFooterContent2(String label, long value, Function0 action, Modifier modifier, PaddingValuesImpl contentPadding, int changed) {
        this.label = label;
        this.value = value;
        this.action = action;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The changed flags are built from the constant 24577 through updateChangedFlags, not
        // taken from the integer passed as the second argument.
        CongratsFooterKt.CongratsFooter(this.label, this.value, this.action, this.modifier, this.contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
