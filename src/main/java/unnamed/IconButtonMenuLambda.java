/*
 * Replays a captured composable call from a callback that takes a Composer and a boxed int; the
 * constructor that ran fixes the kind. Kind 0 passes its captured values and the composer to
 * IconButtonKt.d. Kind 1 passes its captured values, in a different order, to MenuKt.b. Several
 * fields are typed Object because they hold a different type for each kind and are cast back in
 * invoke, so a field's meaning depends on kind.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonMenuLambda implements Function2 {
    public final int kind;
    public final ComposableLambdaImpl content;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Holds a Shape for kind 0 and a Function2 for kind 1.
     */
    public final Object shape;
    public final boolean enabled;
    /**
     * Holds IconButtonColors for kind 0 and MenuItemColors for kind 1.
     */
    public final Object colors;
    /**
     * Holds a BorderStroke for kind 0 and PaddingValues for kind 1, despite the name.
     */
    public final Object border;
    public final MutableInteractionSource interactionSource;
    /**
     * Captured flag bits. Before each call, invoke sets bit 1 and runs them through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Sets kind 0; the parameter order here matches the order of the IconButtonKt.d call.
     */
    public IconButtonMenuLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, ComposableLambdaImpl content, int i) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = i;
    }

    /**
     * Sets kind 1. The second argument is stored in onClick and the Function2 in shape, and both
     * are passed by position to MenuKt.b.
     */
    public IconButtonMenuLambda(ComposableLambdaImpl content, Function0 onDismissRequest, Modifier modifier, Function2 function2, boolean z, MenuItemColors colors, PaddingValues border, MutableInteractionSource interactionSource, int i) {
        this.kind = 1;
        this.content = content;
        this.onClick = onDismissRequest;
        this.modifier = modifier;
        this.shape = function2;
        this.enabled = z;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Shape shape = (Shape) this.shape;
                IconButtonColors iconButtonColors = (IconButtonColors) this.colors;
                BorderStroke borderStroke = (BorderStroke) this.border;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconButtonKt.d(this.onClick, this.modifier, this.enabled, shape, iconButtonColors, borderStroke, this.interactionSource, this.content, composer, a);
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2) this.shape;
                MenuItemColors menuItemColors = (MenuItemColors) this.colors;
                PaddingValues paddingValues = (PaddingValues) this.border;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Content comes first here, whereas kind 0 passes it just before the composer.
                MenuKt.b(this.content, this.onClick, this.modifier, function2, this.enabled, menuItemColors, paddingValues, this.interactionSource, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
