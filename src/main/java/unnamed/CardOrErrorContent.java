/*
 * Re-invokes one of two composables with stored arguments, chosen by which constructor built the
 * instance. Kind 0 calls DynamicCrossplayCardKt.CrossplayTextFlow and kind 1 calls
 * ErrorMessageKt.ErrorMessage, each with the stored modifier, title and message.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.common.components.ErrorMessageKt;
import com.peltador.games.features.home.components.DynamicCrossplayCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardOrErrorContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final int changed;

    /**
     * Putting title first selects kind 0. The other constructor, which puts modifier first,
     * selects kind 1, so the argument order alone decides which composable runs.
     */
    public CardOrErrorContent(String title, String message, Modifier modifier, int changed) {
        this.kind = 0;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
    }

    public CardOrErrorContent(Modifier modifier, String title, String message, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        switch (kind) {
            case 0:
                // Bit 0 of the stored changed value is set before RecomposeScopeImplKt.a converts
                // it. For example, changed = 4 becomes 5. The default branch does the same.
                DynamicCrossplayCardKt.CrossplayTextFlow(RecomposeScopeImplKt.a(this.changed | 1), composer, this.modifier, this.title, this.message);
                return Unit.a;
            default:
                ErrorMessageKt.ErrorMessage(RecomposeScopeImplKt.a(this.changed | 1), composer, this.modifier, this.title, this.message);
                return Unit.a;
        }
    }
}
