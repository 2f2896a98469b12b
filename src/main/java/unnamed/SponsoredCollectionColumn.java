/*
 * Emits one column layout node, built from Arrangement.c and Alignment.Companion.m, and calls
 * CollectionGridRow once for each card list in rows. Every row call receives the same
 * containerBox.a, flag, item spacing and callback. Each row also gets a remembered IntStateUpdater
 * over the shared intState. When gapComposer.S(...) returns false, V() is the only call and no
 * node or rows are emitted.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;

import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SponsoredCollectionColumn implements Function4 {

    public final ArrayList rows;
    public final int columnsPerRow;
    public final Arrangement.SpacedAligned rowSpacing;
    public final boolean flag;
    public final Arrangement.SpacedAligned itemSpacing;
    public final Function1 callback;
    public final MutableIntState intState;

    public SponsoredCollectionColumn(ArrayList rows, int columnsPerRow, Arrangement.SpacedAligned rowSpacing, boolean flag, Arrangement.SpacedAligned itemSpacing, Function1 callback, MutableIntState intState) {
        this.rows = rows;
        this.columnsPerRow = columnsPerRow;
        this.rowSpacing = rowSpacing;
        this.flag = flag;
        this.itemSpacing = itemSpacing;
        this.callback = callback;
        this.intState = intState;
    }

    @Override
    public final Object invoke(Object modifierArg, Object sizeArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        DpSize containerBox = (DpSize) sizeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        int dirty;
        // Dirty flags are built per parameter: mask 6 covers the modifier and mask 48 covers the
        // size. When the caller left a mask unset, the composer's g or f result picks 4 or 2, and
        // 32 or 16, to OR in.
        if ((changed & 6) == 0) {
            dirty = (((GapComposer) composer).g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= ((GapComposer) composer).f(containerBox.a) ? 32 : 16;
        }

        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(dirty & 1, (dirty & 147) != 146)) {
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier composed = ComposedModifierKt.d(gapComposer, modifier);

            Function0 constructor = ComposeUiNode.Companion.b;
            gapComposer.f0();

            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }

            // The measure policy, local map, key hash and modified modifier are set on the node
            // after it is created or reused, and before any row is emitted.
            Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, composed, ComposeUiNode.Companion.d);

            gapComposer.b0(421517756);

            int rowIndex = 0;
            for (Object item : this.rows) {
                int nextIndex = rowIndex + 1;
                // rowIndex goes negative only on int overflow. In that case CollectionsKt.v0() is
                // called and throw null follows, which raises a NullPointerException if v0
                // returns.
                if (rowIndex < 0) {
                    CollectionsKt.v0();
                    throw null;
                }

                int itemIndex = rowIndex;
                List cards = (List) item;

                int columnsPerRow = this.columnsPerRow;
                // remainder is the card count modulo columnsPerRow, so columnsPerRow must be
                // non-zero or this throws ArithmeticException. For example, 6 cards in 3 columns
                // give 0, so a non-last row gets padding of rowSpacing.d, while 5 cards give 2 and
                // no padding.
                int remainder = cards.size() % columnsPerRow;
                Modifier modifier4 = Modifier.Companion.b;

                // full rows other than the last get bottom spacing
                if (remainder == 0 && itemIndex < this.rows.size() - 1) {
                    Modifier modifier5 = PaddingKt.k(modifier4, 0.0f, 0.0f, 0.0f, this.rowSpacing.d, 7);
                    modifier4 = modifier5;
                }

                // A new IntStateUpdater is created only when P() returns the empty marker, and m0
                // then stores it. Later recompositions reuse the stored instance instead of
                // allocating a new one.
                Object remembered = gapComposer.P();
                if (remembered == Composer.Companion.a) {
                    remembered = new IntStateUpdater(this.intState, 3);
                    gapComposer.m0(remembered);
                }

                Function1 onMeasured = (Function1) remembered;

                SponsoredCollectionLayoutKt.CollectionGridRow(modifier4, cards, itemIndex, columnsPerRow, containerBox.a, this.flag, this.itemSpacing.d, onMeasured, this.callback, gapComposer, ((dirty << 9) & 57344) | 12582912);

                rowIndex = nextIndex;
            }
            gapComposer.q(false);

            gapComposer.q(true);

        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
