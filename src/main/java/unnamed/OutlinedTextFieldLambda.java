/*
 * Composes an outlined text field from captured state and calls OutlinedTextFieldKt.a with the
 * result. It builds a modifier chain from full width, a focus requester, a focus-change callback
 * and a semantics callback. It picks a visual transformation from visualState and wires keyboard
 * and value-change callbacks. The focus, semantics, done and value-change callbacks are each kept
 * across calls. A callback is rebuilt only when a check on its inputs returns true or the stored
 * object is Composer.Companion.a. textState supplies the displayed value and is also an input to
 * the focus and value-change callbacks.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import com.peltador.subauth.ui.ui.widgets.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldLambda implements Function2 {
    public final FocusManager focusManager;
    public final FocusRequester focusRequester;
    public final boolean isError;
    public final String text;
    public final MutableState passwordVisible;
    public final Modifier modifier;
    public final Function0 onDone;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final MutableState textState;
    public final MutableState visualState;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        GapComposer composer2 = (GapComposer) composer;
        // S gets the low bit of n and whether its two low bits differ from 2: for n = 2 these are
        // 0 and false, for n = 3 they are 1 and true. When S returns false the whole body is
        // skipped and V runs instead.
        if (composer2.S(n & 1, (n & 3) != 2)) {
            // SizeKt.d is applied with 1.0f before the focus requester is attached, so the
            // requester wraps the already sized modifier.
            Modifier focusModifier = FocusRequesterModifierKt.a(SizeKt.d(this.modifier, 1.0f), this.focusRequester);
            MutableState textState = this.textState;
            boolean bl = composer2.g(textState);
            Object focusCallback = composer2.P();
            MutableState passwordVisible = this.passwordVisible;
            Object empty = Composer.Companion.a;
            // A new FocusStateLambda with tag 2 is built only when the textState check is true or
            // the stored object is the companion's value; otherwise the earlier instance is
            // reused.
            if (bl || focusCallback == empty) {
                focusCallback = new FocusStateLambda(passwordVisible, textState, 2);
                composer2.m0(focusCallback);
            }
            Modifier focusChangedModifier = FocusChangedModifierKt.a(focusModifier, (Function1) focusCallback);
            String string = this.text;
            boolean bl1 = composer2.g(string);
            Object semanticsCallback = composer2.P();
            // The semantics callback depends only on text, so a different label string rebuilds
            // it.
            if (bl1 || semanticsCallback == empty) {
                semanticsCallback = new TextSemanticsLambda(string, 18);
                composer2.m0(semanticsCallback);
            }
            Modifier modifier = SemanticsModifierKt.b(focusChangedModifier, true, (Function1) semanticsCallback);
            TextFieldValue value = (TextFieldValue) textState.getValue();
            MutableState visualState = this.visualState;
            // the state's value decides between plain text and a masked password
            VisualTransformation visualTransformation = ((Boolean) visualState.getValue()).booleanValue()
                    ? VisualTransformation.Companion.a : new PasswordVisualTransformation();
            TextFieldColors textFieldColors = TextFieldsKt.outlinedTextFieldColors(composer2);
            FocusManager focusManager = this.focusManager;
            boolean bl2 = composer2.i(focusManager);
            Function0 onDone = this.onDone;
            // Bitwise | rather than || makes every check run on each pass, even when the first one
            // already reports a change.
            boolean bl3 = bl2 | composer2.g(onDone);
            Object doneCallback = composer2.P();
            if (bl3 || doneCallback == empty) {
                doneCallback = new ClearFocusActionFunction(focusManager, onDone, 1);
                composer2.m0(doneCallback);
            }
            // Only the first slot of KeyboardActions gets the done callback; the null and the mask
            // value are passed to the constructor as given.
            KeyboardActions keyboardActions = new KeyboardActions((Function1) doneCallback, null, 62);
            KeyboardOptions keyboardOptions = KeyboardOptions.e;
            KeyboardOptions options = KeyboardOptions.a(7, 7, 115);
            boolean bl4 = composer2.g(textState);
            Function1 onValueChange = this.onValueChange;
            // The value-change callback depends on four inputs, and all four checks run even when
            // an earlier one already returned true.
            boolean bl5 = bl4 | composer2.g(onValueChange) | composer2.i(focusManager) | composer2.g(onDone);
            Object valueCallback = composer2.P();
            if (bl5 || valueCallback == empty) {
                // TextFieldChangeLambda captures the same textState, onValueChange, focusManager
                // and onDone, which is why a change in any of them forces a new instance.
                TextFieldChangeLambda changeLambda = new TextFieldChangeLambda(textState, onValueChange, focusManager,
                        onDone, 1);
                composer2.m0(changeLambda);
                valueCallback = changeLambda;
            }
            boolean enabled = this.enabled;
            boolean isError = this.isError;
            // enabled and isError go both to the field and into CredentialFieldContent, so the
            // field and that composable lambda see the same values.
            OutlinedTextFieldKt.a(value, (Function1) valueCallback, modifier, enabled, false, null,
                    ComposableLambdaKt.b(1732371646, new CredentialFieldContent(enabled, passwordVisible, isError, 0),
                            composer2),
                    ComposableLambdaKt.b(-782129637, new StateComposableLambda(8, visualState), composer2), isError,
                    visualTransformation, options, keyboardActions, true, 1, 0, null, textFieldColors, composer2,
                    806879232, 459184);
        } else {
            composer2.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameter order differs from field order: the third argument is textState, the fifth
     * visualState and the last passwordVisible.
     */
    public OutlinedTextFieldLambda(Modifier modifier, FocusRequester focusRequester, MutableState mutableState, String string, MutableState mutableState2, FocusManager focusManager, Function0 function0, Function1 function1, boolean bl, boolean bl2, MutableState mutableState3) {
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.textState = mutableState;
        this.text = string;
        this.visualState = mutableState2;
        this.focusManager = focusManager;
        this.onDone = function0;
        this.onValueChange = function1;
        this.enabled = bl;
        this.isError = bl2;
        this.passwordVisible = mutableState3;
    }
}
