/*
 * Compose content lambdas that show a dev-settings group. Kind 0 emits a column node and renders
 * each item of the group into it in list order. Any other kind passes a new kind-0 lambda for the
 * same group, wrapped by ComposableLambdaKt.b, into CardKt.a, so the default kind is the outer
 * entry point and kind 0 is what it nests. Both branches take a GapComposer and an Integer flags
 * value.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.devsettings.base.group.DevSettingGroupExpandable;
import com.peltador.android.devsettings.base.item.DevSettingComposeItem;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DevSettingGroupLambda implements Function2 {
    public final int kind;
    public final DevSettingGroupExpandable group;

    public DevSettingGroupLambda(DevSettingGroupExpandable group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    /**
     * The flags argument must be an Integer and the composer a GapComposer; other types throw
     * ClassCastException.
     */
    @Override public final Object invoke(Object obj, Object obj2) {
        Iterator it2;
        Modifier.Companion companion = Modifier.Companion.b;
        switch (kind) {
            case 0: {
                // Column holding every item of the group
                int i = ((Integer) obj2).intValue();
                GapComposer composer = (GapComposer) obj;
                // The low bit and whether the two low bits differ from 2 go to S, whose answer
                // chooses between building the column and calling V(); e.g. flags 2 give false as
                // the second argument.
                if (composer.S(i & 1, (i & 3) != 2)) {
                    ColumnMeasurePolicy measurePolicyA6 = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int iA = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap compositionLocalMapM = composer.m();
                    Modifier modifierA = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.j.getClass();
                    Function0 function0V = ComposeUiNode.Companion.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(function0V);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, measurePolicyA6, ComposeUiNode.Companion.f);
                    Updater.c(composer, compositionLocalMapM, ComposeUiNode.Companion.e);
                    Updater.c(composer, iA, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifierA, ComposeUiNode.Companion.d);
                    composer.b0(1723611683);
                    // Items render in iteration order with flags 0; an empty list yields a column
                    // with no children, and an element that is not a DevSettingComposeItem throws
                    // ClassCastException.
                    it2 = this.group.items.iterator();
                    while (it2.hasNext()) {
                        ((DevSettingComposeItem) it2.next()).render(composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }

            default: {
                // Card wrapping the group's column
                int i2 = ((Integer) obj2).intValue();
                GapComposer composer2 = (GapComposer) obj;
                if (composer2.S(1 & i2, (i2 & 3) != 2)) {
                    // Each invocation creates a fresh kind-0 lambda, which ComposableLambdaKt.b
                    // receives with the fixed key -1742192540 and the current composer.
                    CardKt.a(PaddingKt.h(companion, 8.0f, 2.0f), null, 0L, 0L, null, 0.0f, ComposableLambdaKt.b(-1742192540, new DevSettingGroupLambda(this.group, 0), composer2), composer2, 1572870, 62);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
