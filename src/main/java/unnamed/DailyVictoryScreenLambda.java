/*
 * Captures the arguments of one DailyVictoryContent call so that the call can be replayed as a
 * two-argument function taking a Composer and an Integer. The constructor stores each value in a
 * final field. invoke passes them back unchanged and in the same order, together with the composer
 * it receives and a flags value it computes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.daily.DailyVictoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyVictoryScreenLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final PaddingValues padding;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final float borderWidth;
    public final Modifier contentModifier;
    public final boolean visible;

    public DailyVictoryScreenLambda(Modifier modifier, Function0 onDismiss, PaddingValues padding, long containerColor, long contentColor, float elevation, float borderWidth, Modifier contentModifier, boolean visible, int changed) {
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.padding = padding;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.contentModifier = contentModifier;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags come from RecomposeScopeImplKt.a on a fixed constant, not from p2. The
        // caller's Integer therefore only has to be non-null: the getClass call above throws
        // NullPointerException when it is null.
        int changedFlags = RecomposeScopeImplKt.a(24577);
        DailyVictoryScreenKt.DailyVictoryContent(this.modifier, this.onDismiss, padding, containerColor, contentColor, elevation,
                borderWidth, contentModifier, visible, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
