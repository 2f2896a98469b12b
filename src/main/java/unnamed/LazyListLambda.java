/*
 * Captures every argument of one LazyListKt.a call and replays that call when Compose invokes it
 * with a composer. The fields are written once in the constructor and read on each invocation in
 * the same order. The constructor's parameter order must therefore match the call's argument
 * order, and the three booleans are told apart only by position. The second argument of invoke is
 * unboxed and otherwise ignored.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    public final Modifier modifier;
    public final LazyListState listState;
    public final PaddingValues padding;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final FlingBehavior flingBehavior;
    public final boolean thirdFlag;
    public final OverscrollEffect overscrollEffect;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    /**
     * The content builder is passed through as the last argument before the composer; it is not
     * invoked here.
     */
    public final Function1 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LazyListLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean z, boolean z2, FlingBehavior flingBehavior, boolean z3, OverscrollEffect overscrollEffect, Alignment.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical vertical2, Arrangement.Horizontal horizontal2, Function1 function1, int i, int i2, int i3) {
        this.modifier = modifier;
        this.listState = lazyListState;
        this.padding = paddingValues;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.flingBehavior = flingBehavior;
        this.thirdFlag = z3;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontal;
        this.verticalArrangement = vertical;
        this.verticalAlignment = vertical2;
        this.horizontalArrangement = horizontal2;
        this.content = function1;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first changed word gets bit 0 set before updateChangedFlags, while changed1
        // goes through as stored and defaults is passed raw. A stored changed of 0 therefore goes
        // into updateChangedFlags as 1, while a changed1 of 0 goes in as 0.
        LazyListKt.a(this.modifier, this.listState, this.padding, this.firstFlag, this.secondFlag, this.flingBehavior, this.thirdFlag, this.overscrollEffect, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
