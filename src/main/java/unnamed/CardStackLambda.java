/*
 * Holds every argument of a CardStack call so the call can be replayed later as a Function2 that
 * takes the Composer. invoke forwards the stored modifier, colours, card list, sizes, offsets,
 * timing, direction, index, swipe callback and card content to CardStackKt.CardStack in
 * constructor order. It then appends the Composer and three flag values derived from changedFlags,
 * defaultFlags and scopeFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.CardStack$Direction;
import com.peltador.games.designsystem.components.CardStackKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardStackLambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long borderColor;
    public final List cards;
    public final float cornerRadius;
    public final float elevation;
    public final float spacing;
    public final float offsetX;
    public final float offsetY;
    public final long rotation;
    public final long duration;
    public final CardStack$Direction direction;
    public final int index;
    public final Function0 onSwipe;
    public final ComposableLambdaImpl cardContent;
    public final int changedFlags;
    public final int defaultFlags;
    public final int scopeFlags;

    /**
     * Parameters map to fields in order: j and j2 are the two colours, j3 and j4 are rotation and
     * duration, and f to f5 are the five floats. Swapping two arguments of the same type still
     * compiles.
     */
    public CardStackLambda(Modifier modifier, long j, long j2, List list, float f, float f2, float f3, float f4, float f5, long j3, long j4, CardStack$Direction cardStack$Direction, int i, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.backgroundColor = j;
        this.borderColor = j2;
        this.cards = list;
        this.cornerRadius = f;
        this.elevation = f2;
        this.spacing = f3;
        this.offsetX = f4;
        this.offsetY = f5;
        this.rotation = j3;
        this.duration = j4;
        this.direction = cardStack$Direction;
        this.index = i;
        this.onSwipe = function0;
        this.cardContent = composableLambdaImpl;
        this.changedFlags = i2;
        this.defaultFlags = i3;
        this.scopeFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changedFlags is ORed with 1 before RecomposeScopeImplKt.a, so bit 1 is always set in
        // what is passed; for example, 6 becomes 7. defaultFlags goes through a without the OR,
        // and scopeFlags is passed as stored.
        int a = RecomposeScopeImplKt.a(this.changedFlags | 1);
        CardStackKt.CardStack(this.modifier, this.backgroundColor, this.borderColor, this.cards, this.cornerRadius, this.elevation, this.spacing, this.offsetX, this.offsetY, this.rotation, this.duration, this.direction, this.index, this.onSwipe, this.cardContent, composer, a, RecomposeScopeImplKt.a(this.defaultFlags), this.scopeFlags);
        return Unit.INSTANCE;
    }
}
