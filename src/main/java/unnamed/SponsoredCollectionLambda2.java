/*
 * Captures the arguments of SponsoredCollectionLayoutKt.CollectionGrid and calls it again with
 * them and the Composer given to invoke. The list, layout settings and both click callbacks are
 * stored in the constructor and passed through unchanged, in the same order. Only the changed mask
 * is altered, by setting bit 0 before updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SponsoredCollectionLambda2 implements Function2 {
    /**
     * Stored as a raw List, so no element type is checked here.
     */
    public final List items;
    public final int columns;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Arrangement.SpacedAligned horizontalArrangement;
    public final Arrangement.SpacedAligned verticalArrangement;
    public final Function1 onItemClick;
    public final Function1 onHeaderClick;
    public final int changed;

    /**
     * i is stored as columns and i2 as changed. Mixing them up would pass a bitmask as the column
     * count.
     */
    public SponsoredCollectionLambda2(List list, int i, boolean flagOne, boolean flagTwo, boolean flagThree, Arrangement.SpacedAligned spacedAligned, Arrangement.SpacedAligned spacedAligned2, Function1 function1, Function1 function12, int i2) {
        this.items = list;
        this.columns = i;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.horizontalArrangement = spacedAligned;
        this.verticalArrangement = spacedAligned2;
        this.onItemClick = function1;
        this.onHeaderClick = function12;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        boolean z;
        List list = this.items;
        int i = this.columns;
        boolean z2 = this.flagOne;
        boolean z3 = this.flagTwo;
        // The if/else only copies flagThree into z, so CollectionGrid receives the same boolean.
        if (this.flagThree) {
            z = true;
        } else {
            z = false;
        }
        // Setting bit 0 before updateChangedFlags turns a changed of 6 into 7, while 7 stays 7.
        SponsoredCollectionLayoutKt.CollectionGrid(list, i, z2, z3, z, this.horizontalArrangement, this.verticalArrangement, this.onItemClick, this.onHeaderClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
