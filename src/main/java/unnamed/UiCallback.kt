/*
 * Wraps one of thirteen actions behind a single no-argument call, chosen by mode, with target and
 * payload cast to whatever that mode needs. Most modes forward the payload, or a field of it, to a
 * callback in target. Others drive a WebView, a Navigator, an activity or a collection time
 * window. Mode 6 alone returns a computed Offset; every other mode returns Unit.
 */
package unnamed

import android.content.Intent
import android.webkit.WebView
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.IntSize
import com.peltador.games.data.library.repositories.theme.AppThemeMode
import com.peltador.games.designsystem.components.weekprogress.WeekDayContentUI
import com.peltador.games.features.collection.CollectionViewModel
import com.peltador.games.features.comments.navigation.NavigationIntent
import com.peltador.games.features.comments.navigation.Navigator
import com.peltador.games.features.comments.navigation.ViewCommentsScreen
import com.peltador.games.features.hybrid.components.vanilla.VanillaGame
import com.peltador.games.features.hybrid.components.vanilla.VanillaGameComponentActivity
import com.peltador.games.features.me.models.DetailedStatsCardData
import com.peltador.games.features.me.models.StatsCardData
import com.peltador.games.features.me.models.StatsDistribution
import com.peltador.games.integrations.iterate.IterateDeepLinks
import com.peltador.games.features.collection.CollectionBottomSheetUiState
import com.peltador.games.features.collection.CollectionPuzzleProgressUiState
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.time.ExperimentalTime

// Zero-argument callback shared by several screens; mode selects the action run with the captured target and payload.
@OptIn(ExperimentalTime::class)
class UiCallback(
    @Suppress("UNCHECKED_CAST") val target: Any?,
    val mode: Int,
    val payload: Any?,
) : Function0<Any?> {

    /**
     * The scope argument is not used; this builds mode 7 with the link range as target and the
     * handler as payload.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        scope: TextLinkScope,
        range: AnnotatedString.Range<LinkAnnotation>,
        uriHandler: UriHandler,
    ) : this(range, 7, uriHandler)

    /**
     * A target or payload whose type does not match the mode throws ClassCastException when
     * invoked.
     */
    override fun invoke(): Any? = when (mode) {
        12 -> { (payload as MutableState<Boolean>).value = (target as WebView).canGoBack(); Unit }
        // An empty reference skips both the back step and the state update.
        11 -> { val r = target as Ref.ObjectRef<*>; val s = payload as MutableState<Boolean>; val w = r.element as WebView?; if (w != null) { w.goBack(); s.value = w.canGoBack() }; Unit }
        // Sets the navigator state to the comment search screen, then clears the flag in payload.
        10 -> { val n = target as Navigator; val s = payload as MutableState<Boolean>; n.state.value = NavigationIntent.NavigateTo(ViewCommentsScreen.ViewCommentSearch.instance); s.value = false; Unit }
        // The back press is dispatched before the view intent is started, and setPackage limits
        // that intent to this app's own package.
        9 -> { val activity = target as VanillaGameComponentActivity; val g = payload as VanillaGame; activity.onBackPressedDispatcher.onBackPressed(); activity.startActivity(Intent(Intent.ACTION_VIEW).apply { setPackage(activity.packageName); data = IterateDeepLinks.buildUri(g.url(), null) }); Unit }
        8 -> { ((target as Function1<Any?, Any?>))((payload as AppThemeMode?)); Unit }
        7 -> {
            val r = target as AnnotatedString.Range<LinkAnnotation>; val h = payload as UriHandler; val annotation = r.item
            if (annotation is LinkAnnotation.Url) {
                // without a listener the URL is opened directly; a link that cannot be opened is ignored
                annotation.linkInteractionListener?.onClick(annotation) ?: try { (h as AndroidUriHandler).openUri(annotation.url) } catch (e: IllegalArgumentException) { }
            } else { if (annotation is LinkAnnotation.Clickable) { annotation.linkInteractionListener?.onClick(annotation) } }
            Unit
        }
        6 -> {
            // Position over the dragged handle's line for a magnifier; Unspecified hides it.
            val tfsm = target as TextFieldSelectionManager
            val size = (payload as MutableState<IntSize>).value.packedValue
            tfsm.j()?.packedValue?.let { pos ->
                if (!tfsm.n().isNullOrEmpty()) {
                    tfsm.r.value?.let { handle ->
                        val r = tfsm.o().b
                        val offset = when (handle) {
                            // Start and cursor handles read the upper 32 bits of the packed value,
                            // the end handle the lower 32.
                            Handle.SelectionStart, Handle.Cursor -> r shr 32
                            Handle.SelectionEnd -> r and 4294967295L
                        }
                        val toInt = offset.toInt()
                        tfsm.d?.d()?.let { lc ->
                            val same = tfsm.d?.a?.a ?: return@invoke Offset.Unspecified
                            val x = same.text.length
                            // The mapped offset is clamped to the text length, so with text of
                            // length 5 a mapped offset of 8 becomes 5.
                            val translatedOffset = tfsm.b.b(toInt).coerceIn(0, x)
                            // The upper 32 bits are reinterpreted as a Float to give the
                            // horizontal position.
                            val limit = Float.fromBits((lc.d(pos) shr 32).toInt())
                            val layoutResult = lc.a
                            val multiParagraph = layoutResult.b
                            val lineForOffset = multiParagraph.d(translatedOffset)
                            val lineLeft = layoutResult.f(lineForOffset)
                            val lineRight = layoutResult.g(lineForOffset)
                            // Clamping between min and max of the two line values works whichever
                            // of them is larger.
                            val newValue = limit.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                            if (size != 0L) {
                                // Half of the width packed in size's upper 32 bits; a width of 40
                                // gives 20, so a clamp moving x by more than 20 hides the
                                // magnifier.
                                val widthOfSingleChar = ((size shr 32).toInt() / 2).toFloat()
                                if (abs(limit - newValue) > widthOfSingleChar) {
                                    return@invoke Offset.Unspecified
                                }
                            }
                            val top = multiParagraph.f(lineForOffset)
                            // Packs x in the upper 32 bits and y in the lower 32, with y halfway
                            // between the two line values read; values 10 and 30 give y = 20.
                            return@invoke Offset((((multiParagraph.b(lineForOffset) - top) / 2.0f + top).toRawBits().toLong() and 4294967295L) or (((newValue.toRawBits().toLong()) shl 32)))
                        }
                    }
                }
            }
            Offset.Unspecified
        }
        5 -> { ((target as Function1<Any?, Any?>))((payload as StatsCardData?)); Unit }
        4 -> { ((target as Function1<Any?, Any?>))((payload as DetailedStatsCardData?)); Unit }
        3 -> { ((target as Function1<Any?, Any?>))((payload as StatsDistribution.Section?)); Unit }
        // Forwards the intent held in the state's cta rather than the state itself.
        2 -> { val oc = target as Function1<Any?, Any?>; val ui = payload as CollectionBottomSheetUiState; oc(ui.cta.intent); Unit }
        1 -> {
            val vm = target as CollectionViewModel
            val oc = payload as Function0<Any?>
            val vmCollection = vm.collection
            if (vmCollection != null) {
                val now = kotlin.time.Clock.System.now()
                // The callback runs only when now falls outside the flight window, or when there
                // is no collection; a time before flightStart runs it, one between start and end
                // does not.
                if (now > vmCollection.flightEnd || now < vmCollection.flightStart) oc()
            } else oc()
            Unit
        }
        // Forwards only the collectionGame of the progress state.
        0 -> { val oc = target as Function1<Any?, Any?>; oc((payload as CollectionPuzzleProgressUiState).collectionGame); Unit }
        else -> { ((target as Function1<Any?, Any?>))((payload as WeekDayContentUI.Puzzle).puzzleId); Unit }
    }
}
