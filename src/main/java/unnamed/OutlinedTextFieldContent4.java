/*
 * Composable body that assembles every argument for OutlinedTextFieldKt.a from captured state: the
 * current TextFieldValue read from textFieldValueState, a modifier chain, keyboard options and
 * actions, a text style carrying textColor, colours from TextFieldsKt and a label lambda. The
 * modifier chain runs in a fixed order: the incoming modifier through SizeKt.d with 1.0, then the
 * focus requester, then a focus-change handler tied to focusedState, then semantics built from the
 * label string. Handler objects are kept with rememberedValue and updateRememberedValue and
 * rebuilt only when the values they capture change, so recompositions reuse the same instances.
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
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import com.peltador.subauth.ui.ui.widgets.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent4 implements Function2 {
    public final Modifier modifier;
    public final FocusRequester focusRequester;
    public final String semanticsLabel;
    public final MutableState textFieldValueState;
    public final FocusManager focusManager;
    public final Function0 onDone;
    public final long textColor;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    /**
     * Passed both to the focus-change handler and to the label lambda.
     */
    public final MutableState focusedState;

    public OutlinedTextFieldContent4(Modifier modifier, FocusRequester focusRequester, String semanticsLabel, MutableState textFieldValueState, FocusManager focusManager, Function0 onDone, long textColor, Function1 onValueChange, boolean enabled, boolean readOnly, boolean isError, MutableState focusedState) {
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.semanticsLabel = semanticsLabel;
        this.textFieldValueState = textFieldValueState;
        this.focusManager = focusManager;
        this.onDone = onDone;
        this.textColor = textColor;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.focusedState = focusedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        GapComposer gapComposer = (GapComposer) composer;
        // The first argument is the low bit of the changed mask and the second is whether its low
        // two bits differ from 2; with a mask of 2 the second is false, with 3 it is true. When
        // the call returns false, skipToGroupEnd runs instead of building the field.
        if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
            Modifier focusModifier = FocusRequesterModifierKt.focusRequester(SizeKt.d(this.modifier, 1.0F), this.focusRequester);
            // Remembered slots are read in call order, so the four rememberedValue reads below
            // must keep their sequence; moving one would hand it another slot's object.
            Object focusHandler = gapComposer.rememberedValue();
            MutableState mutableState = this.focusedState;
            Object empty = Composer.Companion.a;
            // Built only while the slot still holds Composer.Companion.a, with no input checks, so
            // later compositions reuse the first handler.
            if (focusHandler == empty) {
                focusHandler = new FocusStateUpdater(3, mutableState);
                gapComposer.updateRememberedValue(focusHandler);
            }
            Modifier focusChangedModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) focusHandler);
            String str = this.semanticsLabel;
            boolean labelChanged = gapComposer.changed(str);
            Object semanticsBlock = gapComposer.rememberedValue();
            // A changed semantics label replaces the remembered block, so the semantics carry the
            // current string.
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = new DaoQueryDispatcher(str, 16);
                gapComposer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(focusChangedModifier, true, (Function1) semanticsBlock);
            MutableState mutableState2 = this.textFieldValueState;
            TextFieldValue textFieldValue = (TextFieldValue) mutableState2.getValue();
            FocusManager manager = this.focusManager;
            boolean managerChanged = gapComposer.changedInstance(manager);
            Function0 function0 = this.onDone;
            // The non-short-circuit | makes every changed call run each time, which keeps the
            // composer's comparison reads in the same order across compositions.
            boolean actionChanged = managerChanged | gapComposer.changed(function0);
            Object keyboardAction = gapComposer.rememberedValue();
            if (actionChanged || keyboardAction == empty) {
                // The keyboard action captures both the focus manager and onDone, so a new
                // instance of either rebuilds it.
                keyboardAction = new ClearFocusActionFunction(manager, function0, 0);
                gapComposer.updateRememberedValue(keyboardAction);
            }
            Function1 function1 = (Function1) keyboardAction;
            KeyboardActions keyboardActions = new KeyboardActions(null, function1, 59);
            KeyboardOptions defaultOptions = KeyboardOptions.e;
            KeyboardOptions keyboardOptions = KeyboardOptions.a(6, 6, 115);
            // Only the colour comes from this instance; the other style arguments are zero or
            // null.
            TextStyle textStyle = new TextStyle(this.textColor, 0L, null, null, null, 0L, 0L, 0, 0L, null, null, 16777214);
            TextFieldColors textFieldColors = TextFieldsKt.textFieldColors(gapComposer);
            boolean stateChanged = gapComposer.changed(mutableState2);
            Function1 function12 = this.onValueChange;
            // Keyed on the state holder, onValueChange, the focus manager and onDone, the four
            // values TextFieldChangeLambda captures.
            boolean valueChangeChanged = stateChanged | gapComposer.changed(function12) | gapComposer.changedInstance(manager) | gapComposer.changed(function0);
            Object valueChange = gapComposer.rememberedValue();
            if (valueChangeChanged || valueChange == empty) {
                TextFieldChangeLambda changeLambda = new TextFieldChangeLambda(mutableState2, function12, manager, function0, 0);
                gapComposer.updateRememberedValue(changeLambda);
                valueChange = changeLambda;
            }
            Function1 function14 = (Function1) valueChange;
            boolean isEnabled = this.enabled;
            boolean hasError = this.isError;
            // The label lambda receives enabled, focusedState and isError, the same enabled and
            // error values passed to the field.
            ComposableLambdaImpl label = ComposableLambdaKt.b(1882853509, new CredentialFieldContent(isEnabled, mutableState, hasError, 1), gapComposer);
            OutlinedTextFieldKt.a(textFieldValue, function14, semanticsModifier, isEnabled, this.readOnly, textStyle, label, null, hasError, null, keyboardOptions, keyboardActions, true, 1, 0, null, textFieldColors, gapComposer, 1572864, 461696);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
