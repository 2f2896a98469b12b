/*
 * Re-invokes one of three composables with arguments captured at construction, acting as a
 * two-argument lambda that receives the composer. Each constructor fixes the variant and fills the
 * shared slots with its own types: 0 for ClickableTextKt.a, 1 for ExpandRepliesButton and 2 for
 * VerificationCodeField. invoke never reads its second argument and always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.comments.ui.theme.LabelButtonStyle;
import com.peltador.android.comments.ui.view.button.ExpandRepliesButtonKt;
import com.peltador.subauth.ui.ui.widgets.TextFieldsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetContentLambda implements Function2 {
    public final int variant;
    /**
     * Untyped slots whose types depend on the constructor. For example, variant 0 stores an
     * AnnotatedString, a TextStyle and a Function1, and variant 1 stores two Function2 values and
     * a LabelButtonStyle.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Variants 1 and 2 pass this through updateChangedFlags with the lowest bit set. Variant 0
     * passes it unchanged as a plain argument right after count.
     */
    public final int changedFlags;
    public final Modifier modifier;
    public final boolean enabled;
    public final int count;
    /**
     * Variants 1 and 2 pass this unchanged as the final argument. Variant 0 instead sends it
     * through updateChangedFlags with the lowest bit set.
     */
    public final int defaultFlags;
    /**
     * Holds a Function1 for variants 0 and 2 and a Function0 for variant 1, matching the cast each
     * branch applies.
     */
    public final Function callback;

    public WidgetContentLambda(Modifier modifier, String str, boolean enabled, int count, String str2, Function1 function1, Function1 function12, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = str;
        this.enabled = enabled;
        this.count = count;
        this.second = str2;
        this.third = function1;
        this.callback = function12;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public WidgetContentLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, boolean enabled, int count, int changedFlags, Function1 function1, Function1 function12, int defaultFlags) {
        this.variant = 0;
        this.first = annotatedString;
        this.modifier = modifier;
        this.second = textStyle;
        this.enabled = enabled;
        this.count = count;
        this.changedFlags = changedFlags;
        this.third = function1;
        this.callback = function12;
        this.defaultFlags = defaultFlags;
    }

    public WidgetContentLambda(int count, Modifier modifier, boolean enabled, Function2 function2, Function2 function22, LabelButtonStyle labelButtonStyle, Function0 function0, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.count = count;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = function2;
        this.second = function22;
        this.third = labelButtonStyle;
        this.callback = function0;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Fields are copied into locals before the switch. Each branch casts the untyped slots
        // back, so a slot of the wrong type fails with ClassCastException here rather than at
        // construction.
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Function callback = this.callback;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                // For defaultFlags 0 the last argument is updateChangedFlags(1), while
                // changedFlags goes in unchanged between count and the two callbacks.
                ClickableTextKt.a((AnnotatedString) first, this.modifier, (TextStyle) second, this.enabled, this.count, this.changedFlags, (Function1) third, (Function1) callback, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1));
                break;
            case 1:
                // For changedFlags 4 the composer flag argument is updateChangedFlags(5), followed
                // by the raw defaultFlags.
                ExpandRepliesButtonKt.ExpandRepliesButton(this.count, this.modifier, this.enabled, (Function2) first, (Function2) second, (LabelButtonStyle) third, (Function0) callback, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            default:
                // Every constructor fixes the variant to 0, 1 or 2, so only variant 2 reaches this
                // default branch.
                TextFieldsKt.VerificationCodeField(this.modifier, (String) first, this.enabled, this.count, (String) second, (Function1) third, (Function1) callback, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
