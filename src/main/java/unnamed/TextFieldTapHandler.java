/*
 * Handles a tap at an Offset on a legacy text field. When state.b() is false, FocusRequester.a is
 * called. When it is true and the field is not read-only, the keyboard controller's b() is called
 * if the controller exists. Afterwards, if b() holds and enabled is set, the tap either writes a
 * collapsed range at the tapped position or goes to the selection manager's g when the handle
 * state is Selection.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldTapHandler implements Function1 {

    public final OffsetMapping offsetMapping;
    public final TextFieldSelectionManager selectionManager;
    public final FocusRequester focusRequester;
    public final boolean readOnly;
    public final LegacyTextFieldState state;
    public final boolean enabled;

    public TextFieldTapHandler(LegacyTextFieldState state, FocusRequester focusRequester, boolean readOnly, boolean enabled, TextFieldSelectionManager selectionManager, OffsetMapping offsetMapping) {
        this.offsetMapping = offsetMapping;
        this.selectionManager = selectionManager;
        this.focusRequester = focusRequester;
        this.readOnly = readOnly;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object it) {
        Offset tapPosition = (Offset) it;
        LegacyTextFieldState state = this.state;
        if (!state.b()) {
            FocusRequester.a(this.focusRequester);
        } else if (!this.readOnly) {
            SoftwareKeyboardController softwareKeyboardController = state.c;
            if (softwareKeyboardController != null) {
                ((DelegatingSoftwareKeyboardController) softwareKeyboardController).b();
            }
        }
        // state.b() is read again here, so any change made by the first block is seen by this
        // check.
        if (state.b() && this.enabled) {
            if (state.a() != HandleState.Selection) {
                TextLayoutResultProxy textLayoutResultProxy = state.d();
                if (textLayoutResultProxy != null) {
                    EditProcessor editProcessor = state.d;
                    TextFieldCallback textFieldCallback = state.v;
                    OffsetMapping mapping = this.offsetMapping;
                    // The index from the layout proxy is mapped through offsetMapping.a, and the
                    // same index is used for both ends of the range. For example, if a maps 7 to
                    // 5, the new value's range is 5 to 5.
                    int layoutOffset = textLayoutResultProxy.b(tapPosition.a, true);
                    int textOffset = mapping.a(layoutOffset);
                    textFieldCallback.invoke(TextFieldValue.a(editProcessor.a, null, TextRangeKt.a(textOffset, textOffset), 5));
                    // The handle state switches to Cursor only when the text is non-empty. An
                    // empty field keeps its previous handle state.
                    if (state.a.a.c.length() > 0) {
                        ((SnapshotMutableStateImpl) state.k).setValue(HandleState.Cursor);
                    }
                }
            } else {
                this.selectionManager.g(tapPosition);
            }
        }
        return Unit.INSTANCE;
    }
}
