/*
 * Holds every argument of one modal bottom sheet call so Compose can run it again. invoke casts
 * its first argument to a Composer and forwards the stored animatable, coroutine scope, dismiss
 * and settle callbacks, modifier, sheet state, width limit, gesture flag, shape, colors,
 * elevation, handle, insets content and body content to ModalBottomSheetKt.b, in constructor
 * order. No values are computed; every field is final and set once.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ModalSheetComposable implements Function2 {
    public final Animatable animatable;
    public final CoroutineScope scope;
    public final Function0 dismissAction;
    public final Function1 settleAction;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float maxWidth;
    public final boolean gesturesEnabled;
    public final Shape shape;
    /**
     * Colors travel as raw long values and are handed on untouched; containerColor and
     * contentColor share a type, so swapping them at a call site compiles silently.
     */
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final Function2 handle;
    public final Function2 insetsContent;
    /**
     * The sheet body, passed last before the Composer and the flags.
     */
    public final ComposableLambdaImpl content;

    /**
     * Parameter order matches the order invoke forwards the fields, so adding or moving a
     * parameter means editing both places.
     */
    public ModalSheetComposable(Animatable animatable, CoroutineScope scope, Function0 dismissAction,
            Function1 settleAction, Modifier modifier, SheetState sheetState, float maxWidth, boolean gesturesEnabled,
            Shape shape, long containerColor, long contentColor, float elevation, Function2 handle,
            Function2 insetsContent, ComposableLambdaImpl content, int changed) {
        this.animatable = animatable;
        this.scope = scope;
        this.dismissAction = dismissAction;
        this.settleAction = settleAction;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.handle = handle;
        this.insetsContent = insetsContent;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags always come from RecomposeScopeImplKt.updateChangedFlags(71); the incoming int is read
        // and ignored, and the constructor's own changed argument is never stored.
        ModalBottomSheetKt.b(animatable, scope, dismissAction, settleAction, modifier, sheetState, maxWidth, gesturesEnabled, shape, containerColor, contentColor, elevation, handle, insetsContent, content, composer, RecomposeScopeImplKt.updateChangedFlags(71));
        // Returns Unit because Function2 must yield an Object and the sheet call produces no
        // value.
        return Unit.INSTANCE;
    }
}
