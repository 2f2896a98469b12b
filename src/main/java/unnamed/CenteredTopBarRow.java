/*
 * Composes one row layout node that spans its parent through SizeKt.c, is padded at the start by a
 * shared state value and carries a cached on-positioned callback. Each call first checks the
 * composer's change flags. When it composes, it converts the padding through the current Density,
 * attaches a callback that gets the bar width, the density and all three states, and emits the
 * node with its measure policy, locals, key hash and modifier. It then runs the caller's content
 * in row scope inside that node. Otherwise it calls V and emits nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.peltador.subauth.ui.purr.ui.compose.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CenteredTopBarRow implements Function2 {
    /**
     * Used both as a remember key for the position callback and as an input to that callback.
     */
    public final float barWidth;
    public final Function3 content;
    /**
     * Read during composition for the start padding and also handed to the position callback, so
     * the same state is shared by both.
     */
    public final MutableState startPadding;
    public final MutableState measuredState;
    public final MutableState positionState;

    public CenteredTopBarRow(float barWidth, Function3 content, MutableState startPadding, MutableState measuredState, MutableState positionState) {
        this.barWidth = barWidth;
        this.content = content;
        this.startPadding = startPadding;
        this.measuredState = measuredState;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Modifier modifier = CenterTopAppBarKt.topAppBarModifier;
        // Flags whose low two bits equal 2 make this false; with 0, 1 or 3 it is true; S gets both
        // this value and the low bit.
        boolean shouldExecute = (intValue & 3) != 2;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(intValue & 1, shouldExecute)) {
            Density density = (Density) gapComposer.k(CompositionLocalsKt.h);
            Modifier modifierC = SizeKt.c(Modifier.Companion.b, 1.0f);
            MutableState startPadding = this.startPadding;
            // Reading startPadding here ties this composition to that state; its float goes
            // through density.z0 before it becomes the first padding value, and the other three
            // values passed are zero.
            Modifier paddedModifier = PaddingKt.k(modifierC, density.z0(((Number) startPadding.getValue()).floatValue()), 0.0f, 0.0f, 0.0f, 14);
            float barWidth = this.barWidth;
            boolean changed = gapComposer.d(barWidth) | gapComposer.g(density);
            Object rememberedValue = gapComposer.P();
            // The callback is rebuilt only when barWidth or density differs from the previous
            // composition, or when the slot still holds the Composer.Companion.a value; otherwise
            // the stored instance is reused, so the modifier keeps the same callback object.
            if (changed || rememberedValue == Composer.Companion.a) {
                rememberedValue = new TopBarPositionCallback(barWidth, density, this.measuredState, this.positionState, startPadding);
                gapComposer.m0(rememberedValue);
            }
            Modifier positionedModifier = OnGloballyPositionedModifierKt.a(paddedModifier, (Function1) rememberedValue);
            RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, gapComposer, 54);
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap persistentCompositionLocalMap = gapComposer.m();
            Modifier modifierD = ComposedModifierKt.d(gapComposer, positionedModifier);
            ComposeUiNode.j.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // The create-or-reuse branch must run first; the Updater calls then write the policy,
            // locals, key hash and modifier onto that node, and only after that does content run,
            // so what it emits lands inside the row.
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, modifierD, ComposeUiNode.Companion.d);
            // Content receives the row scope and the flag value 6; q(true) after it closes the
            // node opened above.
            this.content.invoke(RowScopeInstance.a, gapComposer, Integer.valueOf(6));
            gapComposer.q(true);
        } else {
            // Skip path: no node is emitted and content does not run.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
