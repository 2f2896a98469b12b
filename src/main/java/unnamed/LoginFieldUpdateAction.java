/*
 * Sends the current text of a login form field to the view model as a Function0, together with a
 * field name and tag fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginFieldUpdateAction implements Function0 {
    public final int variant;
    public final SubauthLoginViewModel viewModel;
    public final String fieldName;
    public final MutableState textState;
    public final String tag;

    public LoginFieldUpdateAction(SubauthLoginViewModel viewModel, String fieldName, MutableState textState, String tag, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.fieldName = fieldName;
        this.textState = textState;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is read at invoke time, so the text sent is whatever the field holds when the
        // action runs, not when it was built. Whatever the variant, the call made is the same.
        State state = this.textState;
        switch (this.variant) {
            case 0:
                this.viewModel.updateField(this.fieldName, ((TextFieldValue) state.getValue()).a.c, this.tag);
                return Unit.INSTANCE;
            default:
                this.viewModel.updateField(this.fieldName, ((TextFieldValue) state.getValue()).a.c, this.tag);
                return Unit.INSTANCE;
        }
    }
}
