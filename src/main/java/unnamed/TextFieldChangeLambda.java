/*
 * Handles a text field's value changes, acting on newlines and otherwise keeping the MutableState
 * and a listener in step. Both modes run the same steps: a value whose text holds a newline clears
 * focus on the FocusManager and runs onDone, while any other value is stored in the state before
 * onTextChange receives its text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextFieldChangeLambda implements Function1 {
    public final int mode;
    public final MutableState state;
    public final Function1 onTextChange;
    public final FocusManager focusManager;
    public final Function0 onDone;

    public TextFieldChangeLambda(MutableState mutableState, Function1 function1, FocusManager focusManager, Function0 function0, int i) {
        this.mode = i;
        this.state = mutableState;
        this.onTextChange = function1;
        this.focusManager = focusManager;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                TextFieldValue it = (TextFieldValue) obj;
                MutableState mutableState = this.state;
                // A typed newline clears focus and runs the done action instead of updating the text.
                if (StringsKt.k(((TextFieldValue) obj).a.c, "\n", false)) {
                    // The state is not written on this path, so the previous value stays and
                    // onTextChange is not called for the newline.
                    FocusManager.a(this.focusManager);
                    this.onDone.invoke();
                } else {
                    mutableState.setValue(it);
                    // The text is read back from the state that was just set rather than from the
                    // argument, so the listener sees what the state holds.
                    this.onTextChange.invoke(((TextFieldValue) mutableState.getValue()).a.c);
                }
                return Unit.INSTANCE;
            default:
                TextFieldValue it2 = (TextFieldValue) obj;
                MutableState mutableState2 = this.state;
                if (StringsKt.k(((TextFieldValue) obj).a.c, "\n", false)) {
                    FocusManager.a(this.focusManager);
                    this.onDone.invoke();
                } else {
                    mutableState2.setValue(it2);
                    this.onTextChange.invoke(((TextFieldValue) mutableState2.getValue()).a.c);
                }
                return Unit.INSTANCE;
        }
    }
}
