/*
 * Three actions on a TextFieldSelectionManager, chosen by kind. Kind 0 returns the negation of the
 * manager's B flag. Kind 1 computes a selection covering the whole text and writes it to the
 * manager. Any other kind runs the manager's g callback if one is set. Only kind 0 returns a
 * Boolean; the others return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSelectionAction implements Function0 {

    public final int kind;
    public final TextFieldSelectionManager manager;

    public TextFieldSelectionAction(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.kind = i;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Only the negation is returned; B itself is left unchanged.
                boolean oldValue = this.manager.B;
                return Boolean.valueOf(!oldValue);
            case 1: {
                // Selects the whole text
                TextFieldSelectionManager selectionManager = this.manager;
                // The range runs from 0 to the text length. For "abc" that is TextRangeKt.a(0, 3),
                // covering all three characters, and empty text gives 0 to 0.
                TextFieldValue textFieldValue2 = TextFieldSelectionManager.e(selectionManager.o().a, TextRangeKt.a(0, selectionManager.o().a.c.length()));
                // The new value goes to the c callback first. Then w and u are set to the same
                // selection, so all three agree before h(true) runs.
                selectionManager.c.invoke(textFieldValue2);
                long selection = textFieldValue2.b;
                selectionManager.w = new TextRange(selection);
                selectionManager.u = TextFieldValue.a(selectionManager.u, null, selection, 5);
                selectionManager.h(true);
                break;
            }
            default: {
                Function0 callback = this.manager.g;
                // A null g makes this a no-op, but Unit is still returned.
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
