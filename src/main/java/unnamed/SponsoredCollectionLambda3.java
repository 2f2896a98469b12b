/*
 * Captures the arguments of a CollectionGridRow call and replays them when invoked with a
 * Composer. changed is passed with its lowest bit set through updateChangedFlags; the second
 * argument is only type-checked and otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SponsoredCollectionLambda3 implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final int columns;
    public final int rowCount;
    public final long padding;
    public final boolean showTitle;
    public final float spacing;
    public final Function1 onItemClick;
    public final Function1 onItemBound;
    public final int changed;

    /**
     * Arguments bind by position: columns and rowCount are both int, and onItemClick and
     * onItemBound are both Function1, so swapping either pair compiles but changes the grid's
     * shape or which callback runs.
     */
    public SponsoredCollectionLambda3(Modifier modifier, List list, int i, int i2, long j, boolean z, float f, Function1 function1, Function1 function12, int i3) {
        this.modifier = modifier;
        this.items = list;
        this.columns = i;
        this.rowCount = i2;
        this.padding = j;
        this.showTitle = z;
        this.spacing = f;
        this.onItemClick = function1;
        this.onItemBound = function12;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier = this.modifier;
        List list = this.items;
        int i = this.columns;
        int i2 = this.rowCount;
        long j = this.padding;
        boolean z = this.showTitle;
        float f = this.spacing;
        Function1 function1 = this.onItemClick;
        Function1 function12 = this.onItemBound;
        int i3 = this.changed;
        // The call is positional, so the order of these locals must follow CollectionGridRow's
        // parameter order exactly.
        SponsoredCollectionLayoutKt.CollectionGridRow(modifier, list, i, i2, j, z, f, function1, function12, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
        return Unit.INSTANCE;
    }
}
