/*
 * Runs one of three actions for a TextStringSimpleNode, chosen by the action number. Action 0
 * rebuilds a TextLayoutResult from the node's layout cache and appends it to the given list.
 * Action 1 creates a substitution holding new text, or updates the existing one. Any other action
 * passes a Boolean to the existing substitution. Actions 1 and above then invalidate the node's
 * semantics, layout and draw. Action 0 returns whether a result was added, action 1 always returns
 * true, and the other actions return false when no substitution exists.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.node.LayoutModifierNodeKt
import androidx.compose.ui.node.SemanticsModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

/**
 * The same instance is used for any of the three actions, so action must match the kind of input
 * passed to invoke.
 */
class TextSubstitutionAction(
    val node: TextStringSimpleNode,
    val action: Int
) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean {
        when (action) {
            0 -> {
                // The input must be a MutableList; its element type is not checked at runtime
                // because of generic erasure.
                val list = input as MutableList<TextLayoutResult>
                val layoutCache = node.l1()
                val style: TextStyle = node.L
                val colorProducer = node.R
                // The color comes from colorProducer when it is set, else from
                // Color.Companion.e(). It is then given to style.e, and the result current2 is the
                // style used for both TextLayoutInput and MultiParagraphIntrinsics.
                val current =
                    if (colorProducer != null) colorProducer.a() else Color.Companion.e()
                val current2 =
                    style.e(current)
                val layoutDirection = layoutCache.o
                var result: TextLayoutResult? = null
                // A result exists only when o, i, j and n of the cache are all non-null. If any of
                // them is null, nothing is added and false is returned.
                val placed = if (layoutDirection != null) {
                    val density = layoutCache.i
                    if (density != null) {
                        val text = AnnotatedString(layoutCache.a)
                        if (layoutCache.j != null && layoutCache.n != null) {
                            result =
                                TextLayoutResult(
                                    TextLayoutInput(
                                        text,
                                        current2,
                                        emptyList(),
                                        layoutCache.f,
                                        layoutCache.e,
                                        layoutCache.d,
                                        density,
                                        layoutDirection,
                                        layoutCache.c,
                                        layoutCache.p and 0x1fffffffcL.inv()
                                    ),
                                    MultiParagraph(
                                        MultiParagraphIntrinsics(
                                            text,
                                            current2,
                                            emptyList(),
                                            density,
                                            layoutCache.c
                                        ),
                                        layoutCache.p and 0x1fffffffcL.inv(),
                                        layoutCache.f,
                                        layoutCache.d
                                    ),
                                    layoutCache.l
                                )
                        }
                    }
                    result
                } else {
                    result
                }
                if (placed != null) {
                    list.add(placed)
                }
                return placed != null
            }
            1 -> {
                // The input must be an AnnotatedString; its c becomes the text compared with and
                // stored in the substitution.
                val text = (input as AnnotatedString).c
                val mSubstitution = node.V
                if (mSubstitution != null) {
                    // If a substitution exists and its text already equals the new text, nothing
                    // is reset, yet the node is still invalidated below and true is returned.
                    if (text != mSubstitution.b()) {
                        mSubstitution.f(text)
                        // For new text, the substitution's cache args take the node's current
                        // style, font resolver, overflow, softWrap and line limits, and their
                        // derived entries are cleared. If a() is null, only the text stored
                        // through f changes.
                        val cacheLayoutRelatedArgs = mSubstitution.a()
                        if (cacheLayoutRelatedArgs != null) {
                            val style = node.L
                            val fontFamilyResolver = node.M
                            val overflow = node.N
                            val softWrap = node.O
                            val maxLines = node.P
                            val minLines = node.Q
                            cacheLayoutRelatedArgs.a = text
                            cacheLayoutRelatedArgs.b = style
                            cacheLayoutRelatedArgs.c = fontFamilyResolver
                            cacheLayoutRelatedArgs.d = overflow
                            cacheLayoutRelatedArgs.e = softWrap
                            cacheLayoutRelatedArgs.f = maxLines
                            cacheLayoutRelatedArgs.g = minLines
                            // s keeps its earlier bits shifted left by two, with 2 in the low
                            // bits; for example, 1 becomes 6.
                            cacheLayoutRelatedArgs.s = (cacheLayoutRelatedArgs.s shl 2) or 2L
                            cacheLayoutRelatedArgs.j = null
                            cacheLayoutRelatedArgs.n = null
                            cacheLayoutRelatedArgs.o = null
                            cacheLayoutRelatedArgs.q = -1
                            cacheLayoutRelatedArgs.r = -1
                            cacheLayoutRelatedArgs.p = Constraints.Companion.c(0, 0)
                            cacheLayoutRelatedArgs.l = 0L
                            cacheLayoutRelatedArgs.k = false
                        }
                    }
                } else {
                    // On the first call a new substitution is built. Its ParagraphLayoutCache uses
                    // the text and the node's settings and receives node.l1().i, the value action
                    // 0 reads as density. It is then stored in node.V, so later calls take the
                    // update path.
                    val textSubstitutionValue =
                        TextStringSimpleNode.TextSubstitutionValue(node.K, text)
                    val paragraphLayoutCache = ParagraphLayoutCache(
                        text,
                        node.L,
                        node.M,
                        node.N,
                        node.O,
                        node.P,
                        node.Q
                    )
                    paragraphLayoutCache.c(node.l1().i)
                    textSubstitutionValue.d(paragraphLayoutCache)
                    node.V = textSubstitutionValue
                }
                // The invalidation runs on every action 1 call, whether or not the text changed.
                SemanticsModifierNodeKt.b(node)
                LayoutModifierNodeKt.b(node)
                DrawModifierNodeKt.a(node)
                return true
            }
            else -> {
                val showing = input as Boolean
                val mSubstitution2 = node.V
                // With no substitution yet, the Boolean is ignored and false is returned without
                // any invalidation.
                return if (mSubstitution2 == null) {
                    false
                } else {
                    mSubstitution2.e(showing)
                    SemanticsModifierNodeKt.b(node)
                    LayoutModifierNodeKt.b(node)
                    DrawModifierNodeKt.a(node)
                    true
                }
            }
        }
    }
}
