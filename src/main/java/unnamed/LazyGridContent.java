/*
 * Holds every argument of one of two lazy-grid composable calls and replays that call when invoked
 * with a Composer and an Integer. The constructor used fixes kind: the GridCells constructor sets
 * 0 and routes to LazyGridDslKt.a, while the LazyGridSlotsProvider constructor sets 1 and routes
 * to LazyGridKt.a. Each keeps its first distinctive argument in source and casts it back on
 * invoke, so source always matches kind.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridContent implements Function2 {

    public final int kind;
    public final Object source;
    public final Modifier modifier;
    public final LazyGridState state;
    public final PaddingValues contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * changed and changedSecond are the two int masks handed on to the replayed call.
     */
    public final int changed;
    public final int changedSecond;

    /**
     * Parameter order mirrors the LazyGridKt.a argument list, with the slots provider third and
     * the arrangements after the overscroll effect.
     */
    public LazyGridContent(Modifier modifier, LazyGridState lazyGridState, LazyGridSlotsProvider lazyGridSlotsProvider, PaddingValues paddingValues, FlingBehavior flingBehavior, boolean z, OverscrollEffect overscrollEffect, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = lazyGridState;
        this.source = lazyGridSlotsProvider;
        this.contentPadding = paddingValues;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z;
        this.overscrollEffect = overscrollEffect;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.content = function1;
        this.changed = i;
        this.changedSecond = i2;
    }

    /**
     * Parameter order mirrors the LazyGridDslKt.a argument list, with GridCells first and the
     * arrangements before the fling behavior.
     */
    public LazyGridContent(GridCells gridCells, Modifier modifier, LazyGridState lazyGridState, PaddingValues paddingValues, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean z, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.source = gridCells;
        this.modifier = modifier;
        this.state = lazyGridState;
        this.contentPadding = paddingValues;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = i;
        this.changedSecond = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default branch; only the two constructors set kind, to 0
        // or 1.
        final int i = this.kind;
        final int i2 = this.changed;
        Object obj3 = this.source;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked through getClass. Bit 0 is set on the
                // first mask before updateChangedFlags, so a stored 6 is passed in as 7.
                LazyGridDslKt.a((GridCells) obj3, this.modifier, this.state, this.contentPadding, this.verticalArrangement, this.horizontalArrangement, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changedSecond);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike kind 0, the second mask also goes through updateChangedFlags here, and
                // flingBehavior, userScrollEnabled and overscrollEffect precede the two
                // arrangements.
                LazyGridKt.a(this.modifier, this.state, (LazyGridSlotsProvider) obj3, this.contentPadding, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.verticalArrangement, this.horizontalArrangement, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedSecond));
                return Unit.INSTANCE;
        }
    }

}
