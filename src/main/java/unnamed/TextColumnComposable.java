/*
 * Draws the captured text in the captured color and style, either alone or as the only child of a
 * full-width column node assembled inline, for use as a composable lambda that receives a composer
 * and change flags. Each branch first asks the composer through S whether to run and otherwise
 * calls V. The column branches gather the measure policy, composite key hash, locals map and
 * modifier first, open the node with f0, take l or p0 depending on the composer's S field, apply
 * the values through Updater, draw the text, and end with q(true).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextColumnComposable implements Function2 {
    public final String text;
    // Modes 0 and 2 wrap the text in a full-width column, the others draw it alone
    public final int mode;
    public final long color;
    public final TextStyle style;

    public TextColumnComposable(final String text, final long color, final TextStyle style, final int mode) {
        this.mode = mode;
        this.text = text;
        this.color = color;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Read on every call, though only the column modes pass them on.
        final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        final BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
        final Arrangement.Vertical vertical = Arrangement.c;
        final Modifier.Companion base = Modifier.Companion.b;
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                // False only when the low two bits of changed are binary 10: changed 2 skips to V,
                // while 0, 1 or 3 draw.
                final boolean shouldRun = (changed & 3) != 2;
                final int forceFlag = changed & 1;
                final GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(forceFlag, shouldRun)) {
                    // The column's own modifier starts from SizeKt.d(base, 1.0F) and is passed
                    // through ComposedModifierKt.d before being set on the node.
                    final Modifier fillWidth = SizeKt.d(base, 1.0F);
                    // Built from the vertical arrangement and horizontal alignment fetched before
                    // the switch.
                    final ColumnMeasurePolicy policy = ColumnKt.a(vertical, horizontal, gapComposer, 0);
                    // Long.hashCode folds the composer's 64-bit T value into an int by XOR of its
                    // high and low halves; that int is later set on the node.
                    final int compositeKeyHash = Long.hashCode(gapComposer.T);
                    final PersistentCompositionLocalMap localMap = gapComposer.m();
                    final Modifier materialized = ComposedModifierKt.d(gapComposer, fillWidth);
                    ComposeUiNode.j.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.b;
                    // Keep this order: f0 first, then l with the node constructor when the S field
                    // is true or p0 when it is false, then the Updater calls, then the text, then
                    // q(true).
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(constructor);
                    } else {
                        gapComposer.p0();
                    }
                    // Values are applied in a fixed sequence: measure policy, locals map, key
                    // hash, the h update, then the materialized modifier.
                    Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
                    // The text gets its own modifier from the column scope with the same
                    // horizontal alignment, plus TextAlign(3); the standalone modes pass null for
                    // both.
                    final Modifier textModifier = columnScope.b(base, horizontal);
                    final TextAlign align = new TextAlign(3);
                    // Keep the last argument 65016 paired with this argument list; the standalone
                    // modes, which pass null modifier and alignment, use 65530.
                    TextKt.b(this.text, textModifier, color, 0L, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                            style, gapComposer, 0, 0, 65016);
                    // Comes after the text so the text call stays inside the span opened by f0.
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                final boolean shouldRun = (changed & 3) != 2;
                final int forceFlag = changed & 1;
                final GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(forceFlag, shouldRun)) {
                    // Draws only the text, with no column, modifier or alignment.
                    TextKt.b(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            gapComposer, 0, 0, 65530);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                final boolean shouldRun = (changed & 3) != 2;
                final int forceFlag = changed & 1;
                final GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(forceFlag, shouldRun)) {
                    // From here on this branch repeats mode 0 step for step, with the same
                    // full-width column, alignment and arguments.
                    final Modifier fillWidth = SizeKt.d(base, 1.0F);
                    final ColumnMeasurePolicy policy = ColumnKt.a(vertical, horizontal, gapComposer, 0);
                    final int compositeKeyHash = Long.hashCode(gapComposer.T);
                    final PersistentCompositionLocalMap localMap = gapComposer.m();
                    final Modifier materialized = ComposedModifierKt.d(gapComposer, fillWidth);
                    ComposeUiNode.j.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(constructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
                    final Modifier textModifier = columnScope.b(base, horizontal);
                    final TextAlign align = new TextAlign(3);
                    TextKt.b(this.text, textModifier, color, 0L, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                            style, gapComposer, 0, 0, 65016);
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 0, 1 and 2, such as 3 or -1, draws the bare text exactly as
            // mode 1 does.
            default: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                final boolean shouldRun = (changed & 3) != 2;
                final int forceFlag = changed & 1;
                final GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(forceFlag, shouldRun)) {
                    TextKt.b(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            gapComposer, 0, 0, 65530);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
