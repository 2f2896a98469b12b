/*
 * Holds the arguments of one button composable so it can be called again with a given Composer.
 * The constructor taking the Modifier first sets kind 0, and invoke then renders
 * PacksActionButton. The constructor taking the boolean first sets kind 1, and invoke then renders
 * WriteNewCommentFloatingButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.view.button.WriteNewCommentFloatingButtonKt;
import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PacksOrCommentButtonContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * changed is forwarded through updateChangedFlags with bit 0 set, while bits is passed
     * unchanged.
     */
    public final int changed;
    public final int bits;

    public PacksOrCommentButtonContent(Modifier modifier, boolean enabled, Function0 onClick, int changed, int bits) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        switch (this.kind) {
            case 0:
                // Both branches pass the same stored values in the same order, so only kind
                // decides which button is drawn.
                PacksScreenKt.PacksActionButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.bits, composer, modifier, onClick, enabled);
                break;
            default:
                WriteNewCommentFloatingButtonKt.WriteNewCommentFloatingButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.bits, composer, modifier, onClick, enabled);
                break;
        }
        return Unit.INSTANCE;
    }

    public PacksOrCommentButtonContent(boolean enabled, Modifier modifier, Function0 onClick, int changed, int bits) {
        this.kind = 1;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.bits = bits;
    }
}
