/*
 * Draws one of three buttons with a stored label, click handler and modifier when invoked with a
 * Composer, with the button picked by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.common.components.NYTButtonKt;
import com.peltador.games.features.welcomemoment.PuzzleWelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WelcomeButtonContent implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;


    /**
     * kind comes from the last argument: 0 gives NYTButton, 1 gives WelcomeActionButton, and
     * anything else gives WelcomeLinkButton. The other constructor always sets kind to 0.
     */
    public WelcomeButtonContent(Modifier modifier, String text, int changed, Function0 onClick, int $changed) {
        this.kind = $changed;
        this.label = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    public WelcomeButtonContent(Modifier modifier, Function0 onClick, String text, int $changed) {
        kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.label = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // In every branch p1 must be a Composer and p2 a non-null Integer, since both are checked
        // before the switch.
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();

        switch (kind) {
            case 0:
                // NYTButton gets flags computed from the fixed value 7, and the other two buttons
                // get flags from 1; p2's value is never used.
                NYTButtonKt.NYTButton(RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, this.label, onClick);
                return Unit.INSTANCE;
            case 1:
                PuzzleWelcomeScreenKt.WelcomeActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, label, onClick);
                return Unit.INSTANCE;
            default:
                PuzzleWelcomeScreenKt.WelcomeLinkButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, label, onClick);
                return Unit.INSTANCE;
        }
    }
}
