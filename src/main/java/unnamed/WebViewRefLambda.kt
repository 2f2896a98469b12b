/*
 * Two kinds share one ObjectRef: kinds other than 0 store a WebView in it, and kind 0 checks a key
 * against it.
 */
package unnamed

import android.os.Bundle
import android.webkit.WebView
import kotlin.jvm.internal.Ref

class WebViewRefLambda(val kind: Int, val ref: Ref.ObjectRef<Any?>) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                val key = obj as String
                val element = ref.element
                // True when nothing is stored yet or when the stored Bundle lacks the key.
                return (element == null || !(element as Bundle).containsKey(key))
            }
            else -> {
                ref.element = obj as WebView
                return Unit
            }
        }
    }
}
