/*
 * Handles the callbacks of a legacy text field's state, with caseId selecting one. These cover
 * storing layout coordinates, applying a new value, forwarding an IME action, and setting the q
 * flag.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldCallback(
    val state: LegacyTextFieldState,
    val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                state.d()?.c = coordinates
            }
            1 -> {
                val handleShownState = state.t
                val newValue = p1 as TextFieldValue
                // When the text itself changes, the selection handle is hidden and one of the two
                // shown flags is cleared; after that, both ranges are reset and the value is
                // forwarded to u.
                if (newValue.text != state.j?.text) {
                    state.k.value = HandleState.None
                    if (handleShownState.value as Boolean) {
                        handleShownState.value = false
                    } else {
                        state.s.value = false
                    }
                }
                state.f(TextRange.b)
                state.e(TextRange.b)
                state.u.invoke(newValue)
                state.b.c()
            }
            2 -> {
                state.r.b((p1 as ImeAction).a)
            }
            // Case 3 runs the same call as case 2 but returns its result instead of Unit.
            3 -> {
                return state.r.b((p1 as ImeAction).a)
            }
            else -> {
                val flagState = state.q
                flagState.value = p1 as Boolean
            }
        }
        return Unit
    }
}
