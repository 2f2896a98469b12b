package unnamed

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.autofill.AndroidFillableData
import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Semantics actions of a core text field, chosen by [kind]: 0 fills in autofilled text,
 * 1 adds the current text layout result to the given list, 2 replaces the text, and any
 * other kind inserts text at the cursor.
 *
 * Text is only inserted while the field is not read-only and is enabled; the action
 * then returns true.
 */
class TextFieldSemanticsCallback(
    val semanticsNode: CoreTextFieldSemanticsModifierNode,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * This constructor always selects kind 3, so it runs the insert-at-cursor branch. The receiver
     * is not stored.
     */
    constructor(
        semanticsNode: CoreTextFieldSemanticsModifierNode,
        @Suppress("UNUSED_PARAMETER") receiver: SemanticsPropertyReceiver,
    ) : this(semanticsNode, 3)

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val data = it as FillableData
                val autofillValue = (data as AndroidFillableData).a
                val text = if (autofillValue.isText) autofillValue.textValue else null
                // A non-text autofill value gives null here, and the action then declines before
                // the field is marked as autofilled.
                if (text == null) return false
                semanticsNode.O.t.value = true
                semanticsNode.O.s.value = true
                val state = semanticsNode.O
                CoreTextFieldSemanticsModifierNode.o1(state, text.toString(), semanticsNode.P, semanticsNode.Q)
                return true
            }
            1 -> {
                val list = it as MutableList<Any?>
                var handled = false
                // When no layout result is available, nothing is added and the action returns
                // false.
                if (semanticsNode.O.d() != null) {
                    val proxy = semanticsNode.O.d()!!
                    list.add(proxy.a)
                    handled = true
                }
                return handled
            }
            2 -> {
                val string = it as AnnotatedString
                CoreTextFieldSemanticsModifierNode.o1(semanticsNode.O, string.c, semanticsNode.P, semanticsNode.Q)
                return true
            }
            else -> {
                val string = it as AnnotatedString
                var handled = false
                if (!semanticsNode.P && semanticsNode.Q) {
                    val session = semanticsNode.O.e
                    if (session != null) {
                        // Finishing composition first commits any composing region before the new
                        // text is added. Cursor position 1 places the cursor just after the
                        // inserted text.
                        val commands = listOf(FinishComposingTextCommand(), CommitTextCommand(string, 1))
                        val state = semanticsNode.O
                        val processor = state.d
                        val onValueChange = state.v
                        val value = processor.a(commands)
                        // The editor state is only pushed while this session is still the active
                        // one. onValueChange runs in both cases.
                        if (session.a.b.get() == session) {
                            session.b.d(null, value)
                        }
                        onValueChange.invoke(value)
                    } else {
                        // No input session: edit the current value directly.
                        val value = semanticsNode.N
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32 bits.
                        val selection = value.b
                        val newText = value.a.c.replaceRange(
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            string
                        ).toString()
                        // The cursor collapses to the selection start plus the inserted length.
                        // For example, "hello world" with selection 2..5 and inserted "ab" becomes
                        // "heab world" with the cursor at 4.
                        val newSelection = string.c.length + (semanticsNode.N.b shr 32).toInt()
                        semanticsNode.O.v.invoke(
                            TextFieldValue(TextRangeKt.a(newSelection, newSelection), newText, 4)
                        )
                    }
                    handled = true
                }
                return handled
            }
        }
    }
}
