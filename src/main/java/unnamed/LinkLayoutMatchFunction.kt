/*
 * Function object that compares a text link scope's AnnotatedString with the text in the layout
 * input of the TextLayoutResult held in the scope's snapshot state. Both kind branches run the
 * same check, so kind never changes the result. Reading the state's value inside a snapshot
 * observer records that read, so observers run again when a new layout result is stored.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

// True when the scope's text is the text its current layout result was measured for.
class LinkLayoutMatchFunction(
    @JvmField val scope: TextLinkScope?,
    @JvmField val kind: Int
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        // Starts as false, so a null scope returns false without reading anything.
        var matches = false
        var layoutText: AnnotatedString? = null
        val scope = this.scope
        when (kind) {
            0 -> {
                if (scope != null) {
                    val text: AnnotatedString = scope.b
                    val layoutResult = (scope.a as SnapshotMutableStateImpl<*>).value as TextLayoutResult?
                    if (layoutResult != null) {
                        val input: TextLayoutInput? = layoutResult.layoutInput
                        if (input != null) {
                            layoutText = input.text
                        }
                    }
                    // AnnotatedString equality compares contents, so an equal but separate text
                    // still matches. A missing layout result or input leaves layoutText null,
                    // which never equals the non-null text.
                    matches = text == layoutText
                }
                return matches
            }
            else -> {
                if (scope != null) {
                    val text: AnnotatedString = scope.b
                    val layoutResult = (scope.a as SnapshotMutableStateImpl<*>).value as TextLayoutResult?
                    if (layoutResult != null) {
                        val input: TextLayoutInput? = layoutResult.layoutInput
                        if (input != null) {
                            layoutText = input.text
                        }
                    }
                    matches = text == layoutText
                }
                return matches
            }
        }
    }
}
