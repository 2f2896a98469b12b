/*
 * Restart lambda that calls SponsoredCollectionCardKt.f again with the state, window size class,
 * padding, both click callbacks and card spacing it captured. It passes the stored changed bits
 * with bit 0 set through updateChangedFlags. defaultBits goes through as stored, and the incoming
 * changed argument is only unboxed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.SponsoredCollectionCardKt;
import com.peltador.games.features.home.models.SponsoredCollectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SponsoredCollectionCardLambda implements Function2 {
    public final SponsoredCollectionState state;
    public final WindowSizeClass windowSizeClass;
    public final PaddingValuesImpl contentPadding;
    public final Function1 onCardClick;
    public final Function1 onItemClick;
    public final float cardSpacing;
    public final int changed;
    public final int defaultBits;

    public SponsoredCollectionCardLambda(SponsoredCollectionState state, WindowSizeClass windowSizeClass, PaddingValuesImpl contentPadding, Function1 onCardClick, Function1 onItemClick, float cardSpacing, int changed, int defaultBits) {
        this.state = state;
        this.windowSizeClass = windowSizeClass;
        this.contentPadding = contentPadding;
        this.onCardClick = onCardClick;
        this.onItemClick = onItemClick;
        this.cardSpacing = cardSpacing;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // For example, captured changed 6 becomes 7 before updateChangedFlags; the card always
        // receives the captured flags, never the caller's.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SponsoredCollectionCardKt.f(this.state, this.windowSizeClass, this.contentPadding, this.onCardClick, this.onItemClick, this.cardSpacing, composer2, updatedChanged, this.defaultBits);
        return Unit.INSTANCE;
    }
}
