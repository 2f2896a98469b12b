/*
 * Turns one class into many single-argument callbacks: the constructor stores two captured values
 * and a kind number, and invoke casts both values and the argument to the types that kind expects.
 * The kinds cover text context-menu traversal, scaled size tracking, outline drawing, link
 * clipping, child placement, dispose handles, typeface caching, animation deltas, game error
 * handling and database actions. Kinds 2 and 3 work as a pair: kind 2 builds the outline once per
 * cache pass and wraps it in a new kind 3 instance that draws it. A kind with no branch of its
 * own, including any value above 15, runs the final puzzle-by-date branch.
 */
package unnamed

import android.view.View
import androidx.activity.compose.ComponentActivityKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.`WindowInsetsHolder$Companion$current$lambda$0$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.`TextLinkScope$shapeForRange$1$1`
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.UserDataDao_Impl
import com.peltador.games.data.library.database.dao.WordleProgressDao_Impl
import com.peltador.games.data.library.database.dao.WordlePuzzleDao_Impl
import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao_Impl
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.features.hybrid.components.vanilla.VanillaGame
import com.peltador.games.features.hybrid.components.vanilla.VanillaGameComponentActivity
import java.time.LocalDate
import kotlin.math.min

// One class for several single-argument lambdas; kind selects the body that runs.
class DispatchingFunction1(val first: Any?, val kind: Int, val second: Any?) : (Any?) -> Any? {

    /**
     * The label position argument is not stored, and the animation state becomes first, so kind 1
     * reads it where it expects a State holding a number.
     */
    constructor(
        labelPosition: TextFieldLabelPosition.Attached,
        animationState: Transition.TransitionAnimationState<*, *>,
        targetSize: MutableState<*>
    ) : this(animationState, 1, targetSize)

    /**
     * Each cast fails with ClassCastException if an instance was built with values that do not
     * match its kind.
     */
    override fun invoke(obj: Any?): Any? = when (kind) {
        // As a traversal visitor, it returns true to continue only for nodes of the expected type.
        // Any other node reaches the illegal-state helper, and null is returned only if that
        // helper returns.
        0 -> {
            val callback = first as ContextMenuDataReceiver
            val node = obj as TraversableNode
            if (node is AddTextContextMenuDataComponentsNode) {
                callback.invoke(node.K)
                true
            } else {
                Preconditions.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                null
            }
        }
        // The scale is read as a Number on every call. For example, a size of 100 by 50 with a
        // scale of 1.5 gives 150 by 75.
        1 -> {
            val scale = first as State<*>
            val targetSize = second as MutableState<Size>
            val size = obj as Size
            val factor = (scale.value as Number).toFloat()
            val width = size.width * factor
            val height = size.height * factor
            // The state is written only when a scaled dimension differs from the stored size, so
            // an equal size leaves it untouched.
            if (targetSize.value.width != width || targetSize.value.height != height) {
                targetSize.value = Size(width, height)
            }
            Unit
        }
        // The outline is built here from the cache scope's size, layout direction and density, so
        // it is recreated only when this block runs again.
        2 -> {
            val scope = obj as CacheDrawScope
            val outline = (first as Shape).createOutline(scope.size, scope.layoutDirection, scope)
            scope.a(DispatchingFunction1(outline, 3, second as ColorProducer))
        }
        // The colour producer is invoked on every draw, so colour changes show without the outline
        // being rebuilt.
        3 -> {
            (obj as DrawScope).drawOutline(first as Outline, (second as ColorProducer).invoke())
            Unit
        }
        4 -> `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1`(first as MutableState<*>, second as MutableInteractionSource)
        // The clip is built only when the link scope's text equals the text of the latest layout
        // result. A stale or missing layout leaves the layer's shape and clip unchanged.
        5 -> {
            val linkScope = first as TextLinkScope
            val linkRange = second as AnnotatedString.Range<*>
            val layerScope = obj as GraphicsLayerScope
            val annotatedString = linkScope.b
            val textLayoutResult = linkScope.a.value as TextLayoutResult?
            val androidPath = if (annotatedString == textLayoutResult?.layoutInput?.text) {
                val textLayoutResult2 = linkScope.a.value as TextLayoutResult?
                if (textLayoutResult2 != null) {
                    val multiParagraph = textLayoutResult2.multiParagraph
                    val range = TextLinkScope.c(linkRange, textLayoutResult2)
                    if (range != null) {
                        val path = textLayoutResult2.getPathForRange(range.start, range.end)
                        val rect = textLayoutResult2.b(range.start)
                        // The end of the range is exclusive, so end - 1 is the last character of
                        // the link.
                        val rect2 = textLayoutResult2.b(range.end - 1)
                        // The left edge is the smaller left of the first and last characters only
                        // when d gives the same value for both. Otherwise it is 0. For example,
                        // lefts of 40 and 10 give 10, and the path is shifted by -10 horizontally
                        // and by the first character's top vertically.
                        val left = if (multiParagraph.d(range.start) == multiParagraph.d(range.end - 1)) min(rect2.left, rect.left) else 0.0f
                        // Move the path so that it is relative to the link's own bounds
                        path.translate(-Offset(left, rect.top))
                        path
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // The layer is clipped only when a path was built.
            if (androidPath != null) {
                layerScope.shape = `TextLinkScope$shapeForRange$1$1`(androidPath)
                layerScope.clip = true
            }
            Unit
        }
        // Children with fixed offsets are placed before children whose offsets come from lambdas.
        // Either list may be null and is then skipped.
        6 -> {
            val list = first as List<Pair<Placeable, IntOffset>>?
            val list2 = second as List<Pair<Placeable, (() -> IntOffset)?>>?
            val placementScope = obj as Placeable.PlacementScope
            if (list != null) {
                for (index in 0 until list.size) {
                    val pair = list[index]
                    Placeable.PlacementScope.h(placementScope, pair.first, pair.second)
                }
            }
            if (list2 != null) {
                for (index in 0 until list2.size) {
                    val pair = list2[index]
                    val offset = pair.second
                    // The offset lambda runs during placement, so it sees current values. A null
                    // lambda places the child at IntOffset.Zero.
                    Placeable.PlacementScope.h(placementScope, pair.first, if (offset != null) offset.invoke() else IntOffset.Zero)
                }
            }
            Unit
        }
        // The animation state is added to the transition first. The returned object is built from
        // the same transition and state.
        7 -> {
            val transition = first as Transition<*>
            val animationState = second as Transition.TransitionAnimationState<*, *>
            transition.i.add(animationState)
            `TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1`(transition, animationState)
        }
        8 -> {
            val cache = first as TypefaceRequestCache
            val typefaceRequest = second as TypefaceRequest
            val result = obj as TypefaceResult
            // Both the store and the removal happen while holding cache.a, so concurrent callers
            // cannot interleave them on cache.b.
            synchronized(cache.a) {
                // A non-cacheable result removes any earlier entry for the request, so no older
                // result stays cached for it.
                if (result.cacheable) {
                    cache.b.put(typefaceRequest, result)
                } else {
                    cache.b.d(typefaceRequest)
                }
            }
            Unit
        }
        // The pending value is read and reset to zero before the callback runs. A re-entrant read
        // during the callback therefore sees zero, and the same amount is not delivered twice.
        9 -> {
            val updatableAnimationState = first as UpdatableAnimationState
            val value = updatableAnimationState.e
            updatableAnimationState.e = 0.0f
            (second as (Float) -> Any?).invoke(value)
            Unit
        }
        // Kinds 10 and 13 to 16 forward the captured DAO, the captured argument and the connection
        // passed to invoke into a static action on the DAO.
        10 -> UserDataDao_Impl.saveUserDataAction(first as UserDataDao_Impl, second as UserData, obj as SQLiteConnection)
        // The error code argument must be an Int. When the network is offline, new composable
        // content is set on the activity. When online, the error code is only logged.
        11 -> {
            val activity = first as VanillaGameComponentActivity
            val game = second as VanillaGame
            val errorCode = obj as Int
            if (!activity.networkStatus.isOnline()) {
                ComponentActivityKt.a(
                    activity,
                    ComposableLambdaImpl(ComposableSwitchLambda3(game, activity), true, 1382266088)
                )
            } else {
                NYTLogger.log(StringJoin.concat(errorCode, "game error: "))
            }
            Unit
        }
        // The view is passed to the holder before the dispose handle is built from the same pair.
        12 -> {
            val holder = first as WindowInsetsHolder
            val view = second as View
            holder.a(view)
            `WindowInsetsHolder$Companion$current$lambda$0$0$$inlined$onDispose$1`(holder, view)
        }
        13 -> WordleLeaderboardDao_Impl.byDateAction(
            first as WordleLeaderboardDao_Impl,
            second as LocalDate,
            obj as SQLiteConnection
        )
        14 -> WordleLeaderboardDao_Impl.playerEntityAction(
            first as WordleLeaderboardDao_Impl,
            second as LeaderboardPlayerEntity,
            obj as SQLiteConnection
        )
        15 -> WordleProgressDao_Impl.saveWordleProgressesAction(
            first as WordleProgressDao_Impl,
            second as List<*>,
            obj as SQLiteConnection
        )
        else -> WordlePuzzleDao_Impl.getWordlePuzzleByDateAction(
            first as WordlePuzzleDao_Impl,
            second as LocalDate,
            obj as SQLiteConnection
        )
    }
}
