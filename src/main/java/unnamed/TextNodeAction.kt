/*
 * Gives a TextAnnotatedStringNode three actions selected by kind. The first copies the current
 * layout result into a caller's list with a recolored style. The second installs or updates
 * substituted text, and the third passes a Boolean flag to the stored substitution. The last two
 * share node.b0 as their state: kind 1 creates or refreshes it, and the flag action returns false
 * without side effects until it exists. Both call the semantics, layout and draw node helpers on
 * the node after changing that state.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.node.LayoutModifierNodeKt
import androidx.compose.ui.node.SemanticsModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

class TextNodeAction(
	val node: TextAnnotatedStringNode,
	val kind: Int,
) : Function1<Any?, Any> {
	override fun invoke(p1: Any?): Any {
		when (kind) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				val outList = p1 as MutableList<TextLayoutResult?>
				val finalLayoutResult = node.m1().o
				if (null != finalLayoutResult) {
					val layoutInput = finalLayoutResult.a
					// Same layout input, with the style's color taken from the color producer.
					val newInput = TextLayoutInput(
						layoutInput.a,
						TextStyle.e(
							node.L,
							node.V?.a() ?: Color.Companion.e(),
							0L,
							null,
							null,
							0L,
							null,
							0,
							0L,
							16777214,
						),
						layoutInput.c,
						layoutInput.d,
						layoutInput.e,
						layoutInput.f,
						layoutInput.g,
						layoutInput.h,
						layoutInput.i,
						layoutInput.j,
					)
					outList.add(
						element = TextLayoutResult(
							newInput,
							finalLayoutResult.b,
							finalLayoutResult.c,
						),
					)
				}
				// When the node has no layout result yet, outList is left untouched and false is
				// returned.
				return null != finalLayoutResult
			}
			1 -> {
				val it = p1 as AnnotatedString
				val textSubstitutionLocal = node.b0
				if (textSubstitutionLocal == null) {
					val mightDoSubstitution = node.K
					val value = TextAnnotatedStringNode.TextSubstitutionValue(
						mightDoSubstitution,
						it,
					)
					val cache = MultiParagraphLayoutCache(
						it,
						node.L,
						node.M,
						node.O,
						node.P,
						node.Q,
						node.R,
						emptyList(),
						node.W,
					)
					// The new cache receives node.m1().k before it is attached to the substitution
					// value and stored in node.b0.
					cache.d(node.m1().k)
					value.d(cache)
					node.b0 = value
				} else {
					// Text equal to the stored substitution leaves the cache as it is. Different
					// text resets the measured fields, and s changes, for example, from 1 to 6 by
					// shifting left two places and setting bit 1.
					if (it != textSubstitutionLocal.b()) {
						textSubstitutionLocal.f(it)
						textSubstitutionLocal.a()?.let { cache ->
							cache.a = it
							cache.f(node.L)
							cache.b = node.M
							cache.c = node.O
							cache.d = node.P
							cache.e = node.Q
							cache.f = node.R
							cache.g = emptyList()
							cache.h = node.W
							cache.s = (cache.s shl 2) or 0b0010L
							cache.m = null
							cache.o = null
							cache.q = -1
							cache.p = -1
							cache.r = null
						}
					}
				}
				SemanticsModifierNodeKt.b(node)
				LayoutModifierNodeKt.b(node)
				DrawModifierNodeKt.a(node)
				return true
			}
			else -> {
				val it = p1 as Boolean
				val data = node.b0
				return if (data == null) false
				else {
					// X receives the substitution data before e is given the flag.
					node.X?.invoke(
						data,
					)
					node.b0?.e(
						it,
					)
					SemanticsModifierNodeKt.b(node)
					LayoutModifierNodeKt.b(node)
					DrawModifierNodeKt.a(node)
					true
				}
			}
		}
	}
}
