/*
 * Replayable composable that serves two calls. The first constructor sets variant 0, and invoke
 * then calls IconButtonKt.IconButton. The second constructor sets variant 1, and invoke then calls
 * LazyDslKt.b with lazy-list arguments. Both share one set of loosely typed fields whose meaning
 * depends on variant, and invoke casts them back to the types the matching constructor stored. In
 * both branches the changed value comes from updateFlags with its lowest bit forced on, while
 * updateFlags2 is passed unchanged as the final argument.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.button.IconButtonKt;
import com.peltador.android.tpl.button.IconButtonProperties$Height;
import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.theme.ButtonTheme;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent2 implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1. It decides how every Object and Function field is
     * cast in invoke, which keeps those casts matching what was stored.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds the click callback in variant 0 and the LazyListState in variant 1.
     */
    public final Object $onClick;
    /**
     * Holds the ButtonTheme in variant 0 and the PaddingValues in variant 1.
     */
    public final Object $theme;
    /**
     * Holds the weight flag in variant 0 and reverseLayout in variant 1.
     */
    public final boolean $weight;
    /**
     * Holds the button height in variant 0 and the vertical arrangement in variant 1.
     */
    public final Object $height;
    /**
     * Holds the button weight in variant 0 and the horizontal alignment in variant 1.
     */
    public final Object $weightValue;
    /**
     * Holds the MutableInteractionSource in variant 0 and the FlingBehavior in variant 1.
     */
    public final Object $interactionSource;
    /**
     * Holds the clickable flag in variant 0 and scrollEnabled in variant 1.
     */
    public final boolean $clickable;
    /**
     * Holds a ComposableLambdaImpl in variant 0 and a Function1 in variant 1.
     */
    public final Function $content;
    public final int updateFlags;
    /**
     * This second flag word is forwarded as is, without the low-bit change applied to updateFlags.
     */
    public final int updateFlags2;

    public IconButtonContent2(Function0 onClick, Modifier modifier, ButtonTheme buttonTheme, boolean weightFlag, IconButtonProperties$Height height, IconButtonProperties$Weight weight, boolean clickable, MutableInteractionSource mutableInteractionSource, ComposableLambdaImpl composableLambdaImpl, int updateFlags, int updateFlags2) {
        this.variant = 0;
        this.$onClick = onClick;
        this.modifier = modifier;
        this.$theme = buttonTheme;
        this.$weight = weightFlag;
        this.$height = height;
        this.$weightValue = weight;
        this.$clickable = clickable;
        this.$interactionSource = mutableInteractionSource;
        this.$content = composableLambdaImpl;
        this.updateFlags = updateFlags;
        this.updateFlags2 = updateFlags2;
    }

    /**
     * This puts lazy-list arguments into the same slots the button constructor uses. Changing
     * either constructor's slot assignment needs the matching change to the casts in invoke.
     */
    public IconButtonContent2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, FlingBehavior flingBehavior, boolean scrollEnabled, Function1 content, int updateFlags, int updateFlags2) {
        this.variant = 1;
        this.modifier = modifier;
        this.$onClick = lazyListState;
        this.$theme = paddingValues;
        this.$weight = reverseLayout;
        this.$height = vertical;
        this.$weightValue = horizontal;
        this.$interactionSource = flingBehavior;
        this.$clickable = scrollEnabled;
        this.$content = content;
        this.updateFlags = updateFlags;
        this.updateFlags2 = updateFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int flags = this.updateFlags;
        Function function = this.$content;
        Object interactionSource = this.$interactionSource;
        Object weightValue = this.$weightValue;
        Object height = this.$height;
        Object theme = this.$theme;
        Object onClick = this.$onClick;
        // Only 0 and 1 are ever stored, so default handles exactly the lazy-list case.
        switch (variant) {
            case 0: {
                Function0 function0 = (Function0) onClick;
                ButtonTheme buttonTheme = (ButtonTheme) theme;
                IconButtonProperties$Height buttonHeight = (IconButtonProperties$Height) height;
                IconButtonProperties$Weight weight = (IconButtonProperties$Weight) weightValue;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSource;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) function;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.a(flags | 1);
                // The argument order mirrors the first constructor, with the composer, the
                // adjusted flags and updateFlags2 appended.
                IconButtonKt.IconButton(function0, this.modifier, buttonTheme, this.$weight, buttonHeight, weight, this.$clickable, mutableInteractionSource, composableLambdaImpl, composer, changed, this.updateFlags2);
                return Unit.INSTANCE;
            }
            default: {
                LazyListState lazyListState = (LazyListState) onClick;
                PaddingValues paddingValues = (PaddingValues) theme;
                Arrangement.Vertical vertical = (Arrangement.Vertical) height;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) weightValue;
                FlingBehavior flingBehavior = (FlingBehavior) interactionSource;
                Function1 function1 = (Function1) function;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.a(flags | 1);
                // The order matches the second constructor: modifier, state, padding, reverse
                // flag, arrangement, alignment, fling behaviour, scroll flag and content, then the
                // composer and both flag words.
                LazyDslKt.b(this.modifier, lazyListState, paddingValues, this.$weight, vertical, horizontal, flingBehavior, this.$clickable, function1, composer, changed, this.updateFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
