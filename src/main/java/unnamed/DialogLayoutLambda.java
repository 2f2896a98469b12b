/*
 * Composes a two-slot dialog body from a top and a bottom content lambda, with the stored mode
 * choosing how. Mode 0 forwards both slots to AlertDialogKt.a, together with the composer and
 * flags refreshed by updateChangedFlags. Every other mode emits three layout nodes itself: a
 * column holding the top slot, then a box, and within that box a second, full-width box with a
 * pointer filter that holds the bottom slot. Each node is started with f0 and later matched by one
 * of the three q(true) calls, so nodes must be opened and closed in the same nesting order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Mode 1 lays out the top content in a column with the bottom content in nested boxes below it.
public final class DialogLayoutLambda implements Function2 {
    /**
     * Only the two constructors set this: the three-argument one sets 0 and the two-argument one
     * sets 1. Invoke treats every non-zero value as the layout path.
     */
    public final int mode;
    public final Function2 topContent;
    public final Function2 bottomContent;

    /**
     * The trailing int only picks this constructor; it is not stored.
     */
    public DialogLayoutLambda(Function2 function2, Function2 function22, int i) {
        this.mode = 0;
        this.topContent = function2;
        this.bottomContent = function22;
    }

    public DialogLayoutLambda(Function2 function2, Function2 function22) {
        this.mode = 1;
        this.topContent = function2;
        this.bottomContent = function22;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Function2 bottomContent = this.bottomContent;
        Function2 topContent = this.topContent;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The incoming changed value is not forwarded; the bits given to
                    // AlertDialogKt.a come from updateChangedFlags(7) instead.
                    AlertDialogKt.a(topContent, bottomContent, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    // Both slots are invoked with the changed value 0 rather than the caller's
                    // flags.
                    Integer zero = 0;
                    // shouldRun is false only when the low two bits of dirty equal 2. For example,
                    // dirty 6 gives 6 & 3 = 2, so false, while dirty 7 gives 3, so true. skipFlag
                    // keeps only bit 0.
                    boolean shouldRun = (dirty & 3) != 2;
                    int skipFlag = dirty & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
                        // The long field T is folded to an int by Long.hashCode, which XORs its
                        // high and low 32 bits; each node below reads T again, just before that
                        // node is started.
                        int compositeKeyHash = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap localMap = gapComposer.m();
                        Modifier.Companion companion = Modifier.Companion.b;
                        Modifier materializedModifier = ComposedModifierKt.d(gapComposer, companion);
                        ComposeUiNode.j.getClass();
                        Function0 factory = ComposeUiNode.Companion.b;
                        gapComposer.f0();
                        // The factory goes to l only when the S flag is set; otherwise p0 is
                        // called and no factory is passed.
                        if (gapComposer.S) {
                            gapComposer.l(factory);
                        } else {
                            gapComposer.p0();
                        }
                        // The five setters run in a fixed order: measure policy, local map, key
                        // hash, init block, modifier. The two boxes below repeat the same order,
                        // and their setters are shared from here.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(gapComposer, measurePolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(gapComposer, localMap, setLocalMap);
                        Integer keyHash = compositeKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.c(gapComposer, keyHash, setKeyHash);
                        Function1 initBlock = ComposeUiNode.Companion.h;
                        Updater.b(gapComposer, initBlock);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(gapComposer, materializedModifier, setModifier);
                        // The top slot runs inside the column before the outer box is started, so
                        // within the column it comes first and the boxes follow it.
                        topContent.invoke(gapComposer, zero);
                        BiasAlignment contentAlignment = Alignment.Companion.a;
                        MeasurePolicy measurePolicy2 = BoxKt.d(contentAlignment, false);
                        int compositeKeyHash2 = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap localMap2 = gapComposer.m();
                        Modifier materializedModifier2 = ComposedModifierKt.d(gapComposer, companion);
                        gapComposer.f0();
                        if (gapComposer.S) {
                            gapComposer.l(factory);
                        } else {
                            gapComposer.p0();
                        }
                        Updater.c(gapComposer, measurePolicy2, setMeasurePolicy);
                        Updater.c(gapComposer, localMap2, setLocalMap);
                        // Takes the same key-hash setter and init block that the column passes to
                        // its two separate Updater calls, along with the box's own hash.
                        ColumnUpdater.setKeyHashAndInit(compositeKeyHash2, gapComposer, setKeyHash, gapComposer, initBlock);
                        Updater.c(gapComposer, materializedModifier2, setModifier);
                        // The inner box's modifier starts from BoxScopeInstance with
                        // Alignment.Companion.h, because this node is composed inside the outer
                        // box.
                        Modifier modifier = BoxScopeInstance.a.d(companion, Alignment.Companion.h);
                        Object value = gapComposer.P();
                        // The pointer filter lambda is built only when P yields
                        // Composer.Companion.a, and is then handed to m0; on other passes the
                        // value returned by P is used as it is.
                        if (value == Composer.Companion.a) {
                            value = new NavigationSelectorLambda(11);
                            gapComposer.m0(value);
                        }
                        // The remembered lambda is cast to Function1 for the pointer filter, and
                        // SizeKt.d with 1.0f is then applied on top of the aligned modifier.
                        Modifier fillMaxWidth = SizeKt.d(PointerInteropFilter_androidKt.b(modifier, (Function1) value), 1.0f);
                        MeasurePolicy measurePolicy3 = BoxKt.d(contentAlignment, false);
                        int compositeKeyHash3 = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap localMap3 = gapComposer.m();
                        Modifier materializedModifier3 = ComposedModifierKt.d(gapComposer, fillMaxWidth);
                        gapComposer.f0();
                        if (gapComposer.S) {
                            gapComposer.l(factory);
                        } else {
                            gapComposer.p0();
                        }
                        Updater.c(gapComposer, measurePolicy3, setMeasurePolicy);
                        Updater.c(gapComposer, localMap3, setLocalMap);
                        ColumnUpdater.setKeyHashAndInit(compositeKeyHash3, gapComposer, setKeyHash, gapComposer, initBlock);
                        Updater.c(gapComposer, materializedModifier3, setModifier);
                        // The bottom slot is composed inside the inner box, two levels under the
                        // column.
                        bottomContent.invoke(gapComposer, zero);
                        // These three calls pair with the three f0 starts above, closing the inner
                        // box, then the outer box, then the column.
                        gapComposer.q(true);
                        gapComposer.q(true);
                        gapComposer.q(true);
                    } else {
                        // When S returns false, no node is started, neither slot is invoked and
                        // only V is called.
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
