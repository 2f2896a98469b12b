/*
 * Holds two Compose content lambdas behind one Function2, picked by mode. Mode 0 re-invokes Box
 * with a stored Modifier and uses number as its changed bits. Any other mode lays out a row
 * holding the stored subtitle text and an image whose resource argument is number. The row branch
 * builds its layout node inline on the GapComposer: it prepares the modifier and measure policy,
 * sets up the node, writes its properties through Updater, then emits the text and the image
 * before calling q(true).
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.GamesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoxOrSubtitleRowLambda implements Function2 {
    public final int mode;
    public final Object data;
    public final int number;

    /**
     * Arguments arrive as (number, mode, data), not in field order; data must be a Modifier for
     * mode 0 and a String otherwise, or the casts in invoke throw ClassCastException.
     */
    public BoxOrSubtitleRowLambda(int i, int i2, Object obj) {
        this.mode = i2;
        this.data = obj;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Modifier modifier = (Modifier) this.data;
                Composer composer = (Composer) obj;
                // Mode 0 ignores obj2 and derives the flags from number with the low bit set, e.g.
                // number 6 gives 1 | 6 = 7 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.number);
                BoxKt.Box(modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                String subtitle = (String) this.data;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                GapComposer gapComposer = (GapComposer) composer2;
                // The row is emitted only when S accepts; its second argument is false just when
                // the low two bits of obj2 equal 2, e.g. for 2 or 6, and true for 0, 1 or 3.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Full-width row: weighted text followed by a trailing icon.
                    Modifier rowModifier = PaddingKt.k(PaddingKt.i(SizeKt.d(Modifier.Companion.b, 1.0f), 24.0f, 0.0f, 2), 0.0f, 19.0f, 0.0f, 25.0f, 5);
                    RowMeasurePolicy policy = RowKt.a(Arrangement.g, Alignment.Companion.k, gapComposer, 54);
                    int hashCode = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap = gapComposer.m();
                    Modifier materialized = ComposedModifierKt.d(gapComposer, rowModifier);
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // The composer's S field picks the branch: either l receives the node factory
                    // or p0 is called, and the Updater writes below follow in both cases.
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(function0);
                    } else {
                        gapComposer.p0();
                    }
                    // The measure policy, locals map, hash of T and materialized modifier are each
                    // written through Updater with a ComposeUiNode setter, with the modifier
                    // written last, after Updater.b.
                    Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
                    // The 1.0 weight with true lets the text take the width left over once the
                    // icon is placed.
                    Modifier weighted = RowScopeInstance.a.b(Modifier.Companion.b, 1.0f, true);
                    TextKt.Text(subtitle, GamesTheme.typography(gapComposer).body, weighted, 0L, null, 0, false, 0, null, gapComposer, 0, 504);
                    // Both NaN checks test constants: the first always passes, so the icon gets
                    // the alignment-line modifier built with 2.0, and the second always fails, so
                    // the Modifier appended through i is the plain companion.
                    Modifier iconModifier = (!Float.isNaN(2.0f)
                            ? androidx.compose.foundation.layout.AlignmentLineKt.a(AlignmentLineKt.a, 2.0f, 0.0f, 4)
                            : Modifier.Companion.b)
                            .i(!Float.isNaN(Float.NaN)
                            ? androidx.compose.foundation.layout.AlignmentLineKt.a(AlignmentLineKt.b, 0.0f, Float.NaN, 2)
                            : Modifier.Companion.b);
                    ImageKt.b(VectorResources_androidKt.b(gapComposer, this.number), "", iconModifier, gapComposer, 432, 120);
                    gapComposer.q(true);
                } else {
                    // When S rejects the flags, V is called and neither child is emitted.
                    gapComposer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
