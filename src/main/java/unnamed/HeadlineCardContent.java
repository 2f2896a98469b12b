/*
 * Replays HeadlineCardKt.headlineCards with the stored modifier, padding, cards state, header and
 * body slots, and click and retry callbacks, using the composer passed to invoke. Both switch
 * branches make the same call with a changed value built from the constant 1. Either variant value
 * therefore draws the same cards, and the incoming changed argument is only type-checked.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.HeadlineCardKt;
import com.peltador.games.features.home.models.HeadlineCardsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeadlineCardContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final PaddingValuesImpl padding;
    /**
     * The field is final, so this instance keeps the state object it was given even if the caller
     * later holds a different one.
     */
    public final HeadlineCardsState $state;
    public final Function2 $header;
    public final Function2 $body;
    public final Function1 $onClick;
    public final Function0 $onRetry;

    public HeadlineCardContent(Modifier modifier, PaddingValuesImpl padding, HeadlineCardsState state, Function2 header, Function2 body, Function1 onClick, Function0 onRetry, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.padding = padding;
        this.$state = state;
        this.$header = header;
        this.$body = body;
        this.$onClick = onClick;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        int variant = this.variant;
        Modifier modifier = this.modifier;
        PaddingValuesImpl padding = this.padding;
        Function2 header = this.$header;
        Function2 body = this.$body;
        Function1 onClick = this.$onClick;
        HeadlineCardsState state = this.$state;
        Function0 onRetry = this.$onRetry;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                changed = RecomposeScopeImplKt.a(1);
                // header and body are both Function2, so swapping them would compile but exchange
                // the two slots.
                HeadlineCardKt.headlineCards(modifier, padding, state, header, body, onClick, onRetry, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = RecomposeScopeImplKt.a(1);
                HeadlineCardKt.headlineCards(modifier, padding, state, header, body, onClick, onRetry, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
