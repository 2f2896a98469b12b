/*
 * Zero-argument action bound to a CoreTextFieldSemanticsModifierNode, where kind picks what it
 * does: pass the node's layout node to the view's autofill manager, call one of several methods on
 * the node's T, send an ImeAction to a handler on O, or, by default, take the focus-or-keyboard
 * step.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSemanticsAction implements Function0 {

    public final int kind;

    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsAction(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.kind = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LayoutNode layoutNode = DelegatableNodeKt.f(this.node);
                // Nothing happens when the layout node's Q is set or the view has no autofill
                // manager; the owner cast throws ClassCastException if the owner is not an
                // AndroidComposeView. Kind 4 repeats this branch exactly.
                if (!layoutNode.Q) {
                    AndroidAutofillManager autofillManager = ((AndroidComposeView) LayoutNodeKt.a(layoutNode)).m0;
                    if (autofillManager != null) {
                        autofillManager.b(layoutNode);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Kinds 1, 2, 3, 5 and 6 break out of the switch and return true, boxed to
                // Boolean.TRUE, while kinds 0 and 4 return Unit.
                this.node.T.h(true);
                break;
            case 2:
                this.node.T.d(true);
                break;
            case 3:
                this.node.T.f();
                break;
            case 4: {
                LayoutNode layoutNode = DelegatableNodeKt.f(this.node);
                if (!layoutNode.Q) {
                    AndroidAutofillManager autofillManager = ((AndroidComposeView) LayoutNodeKt.a(layoutNode)).m0;
                    if (autofillManager != null) {
                        autofillManager.b(layoutNode);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5:
                this.node.T.q();
                break;
            case 6:
                // The ImeAction wraps U.e, and w on the field state O receives it.
                this.node.O.w.invoke(new ImeAction(this.node.U.e));
                break;
            default:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
                LegacyTextFieldState legacyTextFieldState = coreTextFieldSemanticsModifierNode.O;
                FocusRequester focusRequester = coreTextFieldSemanticsModifierNode.V;
                boolean z6 = coreTextFieldSemanticsModifierNode.P;
                // When b() on the field state is false, FocusRequester.a runs with the node's V;
                // otherwise, unless P is set, the keyboard controller's b() is called if a
                // controller exists. Either way the result is Boolean.TRUE.
                if (!legacyTextFieldState.b()) {
                    FocusRequester.a(focusRequester);
                } else if (!z6) {
                    SoftwareKeyboardController controller = legacyTextFieldState.c;
                    if (controller != null) {
                        ((DelegatingSoftwareKeyboardController) controller).b();
                    }
                }
                return Boolean.TRUE;
        }
        return true;
    }
}
