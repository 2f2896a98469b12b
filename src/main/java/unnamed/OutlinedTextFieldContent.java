/*
 * Captures every argument of an outlined text field layout call together with two saved
 * change-flag words, and when invoked with a composer replays that call through
 * OutlinedTextFieldKt.b. The flags argument given to invoke is ignored; only the saved words are
 * used. Nothing is recomputed between calls, so each invoke passes the same slot lambdas, label
 * state, container and padding.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldContent implements Function2 {
    /**
     * First saved flag word; bit 0 is set on it before updateChangedFlags on every invoke.
     */
    public final int changed;
    /**
     * Second flag word; it goes through updateChangedFlags without bit 0 being added.
     */
    public final int changedExtra;
    public final Function2 textField;
    public final Function3 label;
    public final Function2 supporting;
    public final PaddingValues paddingValues;
    public final Function2 placeholder;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    public final TextFieldLabelPosition.Attached labelPosition;
    public final FloatProducer labelProgress;
    public final Function1 onLabelMeasured;
    public final ComposableLambdaImpl container;

    /**
     * Parameters arrive in the same order that b takes them, which differs from the field
     * declaration order; keep the constructor and the call in step when adding a slot.
     */
    public OutlinedTextFieldContent(Function2 textField, Function3 label, Function2 placeholder, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, TextFieldLabelPosition.Attached labelPosition, FloatProducer labelProgress, Function1 onLabelMeasured, ComposableLambdaImpl container, Function2 supporting, PaddingValues paddingValues, int changed, int changedExtra) {
        this.textField = textField;
        this.label = label;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.onLabelMeasured = onLabelMeasured;
        this.container = container;
        this.supporting = supporting;
        this.paddingValues = paddingValues;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // For example, a saved changed of 4 is passed as updateChangedFlags(5), while a
        // changedExtra of 4 is passed as updateChangedFlags(4).
        OutlinedTextFieldKt.b(this.textField, this.label, this.placeholder, this.leading, this.trailing, this.prefix, this.suffix, this.singleLine, this.labelPosition, this.labelProgress, this.onLabelMeasured, this.container, this.supporting, this.paddingValues, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedExtra));
        return Unit.INSTANCE;
    }
}
