/*
 * Holds every argument of a ModalBottomSheetKt.a call so the bottom sheet can be composed again
 * with the same inputs. On invoke it casts the first argument to a Composer, then unboxes and
 * ignores the second. It forwards the stored values in order, followed by the Composer and three
 * flag words. Only the first change-flag word has its low bit set before conversion with
 * updateChangedFlags; defaults is passed as stored.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLambda implements Function2 {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float maxWidth;
    public final boolean gesturesEnabled;
    public final Shape shape;
    /**
     * Colors are kept as raw long values, the packed form Compose uses for Color, and are
     * forwarded without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final Function2 dragHandle;
    public final Function2 insets;
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final ModalBottomSheetProperties properties;
    public final ComposableLambdaImpl content;

    /**
     * The constructor takes properties and content before the three flag ints, unlike the field
     * declaration order. Callers must follow the parameter order, because the three ints share a
     * type and a swap would still compile.
     */
    public ModalBottomSheetLambda(Function0 onDismiss, Modifier modifier, SheetState sheetState, float maxWidth, boolean gesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle, Function2 insets, ModalBottomSheetProperties modalBottomSheetProperties, ComposableLambdaImpl composableLambdaImpl, int changed, int changed1, int defaults) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.insets = insets;
        this.properties = modalBottomSheetProperties;
        this.content = composableLambdaImpl;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Function0 onDismiss = this.onDismiss;
        final Modifier modifier = this.modifier;
        final SheetState sheetState = this.sheetState;
        final float maxWidth = this.maxWidth;
        final boolean gesturesEnabled = this.gesturesEnabled;
        final Shape shape = this.shape;
        final long containerColor = this.containerColor;
        final long contentColor = this.contentColor;
        final long scrimColor = this.scrimColor;
        final Function2 dragHandle = this.dragHandle;
        final Function2 insets = this.insets;
        final ModalBottomSheetProperties modalBottomSheetProperties = this.properties;
        final ComposableLambdaImpl composableLambdaImpl = this.content;
        // changed | 1 turns on the lowest bit before updateChangedFlags, so 4 becomes 5. changed1
        // is converted without that bit, and the Composer sits between content and the flag words
        // in the argument list.
        ModalBottomSheetKt.a(onDismiss, modifier, sheetState, maxWidth, gesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle, insets, modalBottomSheetProperties, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
