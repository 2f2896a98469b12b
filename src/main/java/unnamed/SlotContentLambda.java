/*
 * Adapts one content lambda to many call sites, with the mode choosing what wraps it. Modes 0 and
 * 1 pass a content alpha float through CompositionLocalKt.a and nest a new SlotContentLambda in
 * mode 3 or 2. Those nested modes give a field of MaterialTheme.c to TextKt.a along with the
 * content. Modes 4, 5 and 9 only null-check two arguments and forward them. Mode 6 emits a
 * full-width row node around the content. Modes 7, 8, 10, 11 and the default delegate to theme,
 * text or tab composables. Most composable modes share one skip test on the changed flags, while
 * 8, 11 and the default ignore the flags.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.material.TabKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Wraps a single content slot; the mode picks the styling or layout applied around it.
public final class SlotContentLambda implements Function2 {
    /**
     * Fixed at construction. The switch handles 0 to 11, and every other value takes the default
     * branch.
     */
    public final int mode;
    public final Function2 content;

    public SlotContentLambda(int i, Function2 function22) {
        this.mode = i;
        this.content = function22;
    }

    /**
     * Same result as the two-argument constructor with mode and content; the first int is not
     * stored.
     */
    public SlotContentLambda(int unused, int mode, Function2 function2) {
        this.mode = mode;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        // notSkipping stays false, so the conditionals in modes 0 and 1 reduce to (dirty & 3) !=
        // 2, the same test the other modes write directly.
        boolean notSkipping = false;
        Function2 content = this.content;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    Modifier modifier = AlertDialogKt.a;
                    // Example: dirty 2 or 6 gives false and leads to V; dirty 0, 1 or 3 gives
                    // true.
                    boolean shouldRun = (dirty & 3) != 2 ? true : notSkipping;
                    int skipFlag = dirty & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        // Mode 0 pairs ContentAlpha.b with nested mode 3, and mode 1 pairs
                        // ContentAlpha.c with nested mode 2, so swapping these would mix alpha and
                        // style. Each nested lambda gets its own fixed key.
                        CompositionLocalKt.a(ContentAlphaKt.a.b(Float.valueOf(ContentAlpha.b(gapComposer, 6))),
                                ComposableLambdaKt.b(-1654653485, new SlotContentLambda(3, content), gapComposer), gapComposer, 56);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    Modifier modifier = AlertDialogKt.a;
                    boolean shouldRun = (dirty & 3) != 2 ? true : notSkipping;
                    int skipFlag = 1 & dirty;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        CompositionLocalKt.a(ContentAlphaKt.a.b(Float.valueOf(ContentAlpha.c(gapComposer, 6))),
                                ComposableLambdaKt.b(-2126650894, new SlotContentLambda(2, content), gapComposer), gapComposer, 56);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    Modifier modifier = AlertDialogKt.a;
                    boolean shouldRun = (dirty & 3) != 2;
                    int skipFlag = dirty & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        // Mode 2 reads field j and mode 3 reads field g from the same
                        // MaterialTheme.c result; otherwise the two branches are identical.
                        TextKt.a(MaterialTheme.c(gapComposer).j, content, gapComposer, 0);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    Modifier modifier = AlertDialogKt.a;
                    boolean shouldRun = (dirty & 3) != 2;
                    int skipFlag = dirty & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        TextKt.a(MaterialTheme.c(gapComposer).g, content, gapComposer, 0);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String s1 = (String) p1;
                    String s2 = (String) p2;
                    // Each string is null-checked with getClass, so a null throws
                    // NullPointerException before content runs. Mode 9 repeats this exactly.
                    s1.getClass();
                    s2.getClass();
                    content.invoke(s1, s2);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String key = (String) p1;
                    Long value = (Long) p2;
                    // longValue unboxes only to force a null check on the Long. The content still
                    // receives the boxed value, and the key is checked afterwards.
                    value.longValue();
                    key.getClass();
                    content.invoke(key, value);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    boolean shouldRun = (dirty & 3) != 2;
                    int skipFlag = dirty & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        // The row gets the full-width modifier, Arrangement.e and
                        // Alignment.Companion.j. It then follows the same five-setter order as the
                        // layouts elsewhere: measure policy, local map, key hash, init block,
                        // modifier.
                        Modifier fillMaxWidth = SizeKt.d(Modifier.Companion.b, 1.0f);
                        BiasAlignment.Vertical centerVertically = Alignment.Companion.j;
                        RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.e, centerVertically, gapComposer, 6);
                        // Long.hashCode folds T's high and low 32 bits into the int key hash.
                        int compositeKeyHash = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap localMap = gapComposer.m();
                        Modifier materializedModifier = ComposedModifierKt.d(gapComposer, fillMaxWidth);
                        ComposeUiNode.j.getClass();
                        Function0 factory = ComposeUiNode.Companion.b;
                        gapComposer.f0();
                        // The factory goes to l only when the S flag is set; otherwise p0 is
                        // called.
                        if (gapComposer.S) {
                            gapComposer.l(factory);
                        } else {
                            gapComposer.p0();
                        }
                        Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                        Updater.c(gapComposer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
                        Updater.b(gapComposer, ComposeUiNode.Companion.h);
                        Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
                        // Content runs after all five setters, with changed value 0, the composer
                        // and true.
                        ColumnUpdater.invokeAndSetFlag(0, content, gapComposer, true);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    boolean shouldRun = (dirty & 3) != 2;
                    int skipFlag = dirty & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        // Mode 7 calls MaterialTheme_androidKt.a with changed 0 only after passing
                        // the skip test; mode 8 calls the same function every time, with
                        // updateChangedFlags(1) and the incoming value only null-checked.
                        MaterialTheme_androidKt.a(content, gapComposer, 0);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MaterialTheme_androidKt.a(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String first = (String) p1;
                    String second = (String) p2;
                    first.getClass();
                    second.getClass();
                    content.invoke(first, second);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    int tabValue = TabKt.b;
                    boolean shouldRun = (dirty & 3) != 2;
                    int skipFlag = dirty & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        // TextStyle.a is given field k of the theme with zeros and nulls plus the
                        // int 16744447, and the resulting style goes to TextKt.a with the content.
                        TextKt.a(TextStyle.a(MaterialTheme.c(gapComposer).k, 0L, 0L, null, null, null, 0L, 0L, null, null,
                                16744447), content, gapComposer, 0);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Mode 11 calls the material3 TabKt.c by its full name, while the default
                    // branch calls the material TabKt.c imported above. Both ignore the incoming
                    // flags and pass updateChangedFlags(1).
                    androidx.compose.material3.TabKt.c(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    TabKt.c(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
