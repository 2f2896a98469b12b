/*
 * Keeps the modifier, content lambda and changed bits given at construction and, when invoked with
 * a Composer, passes them back into one welcome-screen composable: kind 0 selects FtuxContent, and
 * every other kind selects FtuxLayout.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.welcome.WelcomeScreenFtuxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that invokes one of the welcome screen FTUX composables again
public final class WelcomeScreenFtuxContent implements Function2 {
    public final Modifier modifier;
    public final Function1 content;
    public final int changed;
    public final int kind;

    public WelcomeScreenFtuxContent(Modifier m, Function1 block, int bits, int kind) {
        this.kind = kind;
        this.modifier = m;
        this.content = block;
        this.changed = bits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                // Setting the lowest bit comes before the Compose runtime's updateChangedFlags
                // call, and both kinds run the same two steps; for example, stored bits 6 become 7
                // before they are adjusted.
                int n = this.changed | 1;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(n);
                WelcomeScreenFtuxKt.FtuxContent(this.modifier, this.content, composer, n2);
                return Unit.INSTANCE;
            }
            default: {
                int n = this.changed | 1;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(n);
                WelcomeScreenFtuxKt.FtuxLayout(this.modifier, this.content, composer, n2);
                return Unit.INSTANCE;
            }
        }
    }

}
