/*
 * Captures the full argument list of one of two composable calls and replays it when invoked with
 * a Composer. Most fields are shared by both variants and typed as Object or a common interface,
 * so each branch of invoke casts them back to what its constructor stored. Variant 0 forwards to
 * DialogKt.ScrollableDialog and variant 1 to TextFieldImplKt.a. Both pass the captured changed
 * mask with bit 0 set and the captured default flags, each through RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogTransitionSpec;
import com.peltador.android.tpl.theme.DialogTheme;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// variant 0 renders a scrollable dialog, variant 1 a text field decoration box
public final class FormFieldLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Modifier in variant 0 and the CharSequence text in variant 1.
     */
    public final Object $modifierOrText;
    /**
     * Holds an IconButtonProperties$Weight in variant 0 and a TextFieldLabelPosition.Attached in
     * variant 1.
     */
    public final Object $weightOrLabelPosition;
    public final boolean $enabled;
    /**
     * Holds a Function0 click callback in variant 0 and a Function3 label slot in variant 1. It is
     * typed as kotlin.Function so both fit.
     */
    public final Function $callback;
    /**
     * Holds a DialogTheme in variant 0 and the first Function2 slot in variant 1.
     */
    public final Object $themeOrSlot;
    /**
     * Holds a ScrollState in variant 0 and the second Function2 slot in variant 1.
     */
    public final Object $scrollStateOrSlot;
    public final boolean $isError;
    public final Function2 $content;
    /**
     * Holds a DialogTransitionSpec in variant 0 and an InteractionSource in variant 1.
     */
    public final Object $specOrInteractionSource;
    /**
     * Holds a MutableTransitionState in variant 0 and PaddingValues in variant 1.
     */
    public final Object $transitionStateOrPadding;
    public final boolean $extraFlag;
    /**
     * Holds a ComposableLambdaImpl slot in variant 0 and TextFieldColors in variant 1.
     */
    public final Object $lambdaOrColors;
    /**
     * Holds a ComposableLambdaImpl in variant 0 and a plain Function2 in variant 1. Both are
     * passed as the last slot before the composer.
     */
    public final Function2 $lastSlot;
    /**
     * invoke ORs in 1 before passing this mask on, so 6 becomes 7 and 7 stays 7.
     */
    public final int $changed;
    /**
     * Passed through RecomposeScopeImplKt.a as is, without the bit that $changed receives.
     */
    public final int $defaultFlags;

    public FormFieldLambda(Modifier modifier, IconButtonProperties$Weight weight, boolean enabled, Function0 onClick, DialogTheme theme, ScrollState scrollState, boolean isError, Function2 content, DialogTransitionSpec spec, MutableTransitionState transitionState, boolean extraFlag, ComposableLambdaImpl firstSlot, ComposableLambdaImpl secondSlot, int changed, int defaultFlags) {
        this.variant = 0;
        this.$modifierOrText = modifier;
        this.$weightOrLabelPosition = weight;
        this.$enabled = enabled;
        this.$callback = onClick;
        this.$themeOrSlot = theme;
        this.$scrollStateOrSlot = scrollState;
        this.$isError = isError;
        this.$content = content;
        this.$specOrInteractionSource = spec;
        this.$transitionStateOrPadding = transitionState;
        this.$extraFlag = extraFlag;
        this.$lambdaOrColors = firstSlot;
        this.$lastSlot = secondSlot;
        this.$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    /**
     * Assigns fields in a different order but into the same shared slots as the variant 0
     * constructor. The mapping must stay in step with the casts in the default branch.
     */
    public FormFieldLambda(CharSequence charSequence, Function2 content, TextFieldLabelPosition.Attached labelPosition, Function3 labelSlot, Function2 firstSlot, Function2 secondSlot, boolean enabled, boolean isError, boolean extraFlag, InteractionSource interactionSource, PaddingValues padding, TextFieldColors colors, Function2 lastSlot, int changed, int defaultFlags) {
        this.variant = 1;
        this.$modifierOrText = charSequence;
        this.$content = content;
        this.$weightOrLabelPosition = labelPosition;
        this.$callback = labelSlot;
        this.$themeOrSlot = firstSlot;
        this.$scrollStateOrSlot = secondSlot;
        this.$enabled = enabled;
        this.$isError = isError;
        this.$extraFlag = extraFlag;
        this.$specOrInteractionSource = interactionSource;
        this.$transitionStateOrPadding = padding;
        this.$lambdaOrColors = colors;
        this.$lastSlot = lastSlot;
        this.$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch(this.variant) {
            case(0): {
                Modifier modifier = (Modifier) this.$modifierOrText;
                IconButtonProperties$Weight weight = (IconButtonProperties$Weight) this.$weightOrLabelPosition;
                Function0 onClick = (Function0) this.$callback;
                DialogTheme theme = (DialogTheme) this.$themeOrSlot;
                ScrollState scrollState = (ScrollState) this.$scrollStateOrSlot;
                DialogTransitionSpec spec = (DialogTransitionSpec) this.$specOrInteractionSource;
                MutableTransitionState transitionState = (MutableTransitionState) this.$transitionStateOrPadding;
                ComposableLambdaImpl firstSlot = (ComposableLambdaImpl) this.$lambdaOrColors;
                ComposableLambdaImpl secondSlot = (ComposableLambdaImpl) this.$lastSlot;
                Composer composer = (Composer) object;
                // Arguments follow the variant 0 constructor's order, with $content between
                // isError and spec. In variant 1, $content comes right after the text instead.
                DialogKt.ScrollableDialog(modifier, weight, this.$enabled, onClick, theme, scrollState, this.$isError, this.$content, spec, transitionState, this.$extraFlag, firstSlot, secondSlot, composer, RecomposeScopeImplKt.a(this.$changed | 1), RecomposeScopeImplKt.a(this.$defaultFlags));
                return Unit.INSTANCE;
            }
            default: {
                CharSequence text = (CharSequence) this.$modifierOrText;
                TextFieldLabelPosition.Attached labelPosition = (TextFieldLabelPosition.Attached) this.$weightOrLabelPosition;
                Function3 labelSlot = (Function3) this.$callback;
                Function2 firstSlot = (Function2) this.$themeOrSlot;
                Function2 secondSlot = (Function2) this.$scrollStateOrSlot;
                InteractionSource interactionSource = (InteractionSource) this.$specOrInteractionSource;
                PaddingValues padding = (PaddingValues) this.$transitionStateOrPadding;
                TextFieldColors colors = (TextFieldColors) this.$lambdaOrColors;
                Composer composer = (Composer) object;
                // Each cast here depends on the variant 1 constructor. Mixing up slots between the
                // two constructors would only show up as a ClassCastException when this runs.
                TextFieldImplKt.a(text, this.$content, labelPosition, labelSlot, firstSlot, secondSlot, this.$enabled, this.$isError, this.$extraFlag, interactionSource, padding, colors, this.$lastSlot, composer, RecomposeScopeImplKt.a(this.$changed | 1), RecomposeScopeImplKt.a(this.$defaultFlags));
                return Unit.INSTANCE;
            }
        }
    }
}
