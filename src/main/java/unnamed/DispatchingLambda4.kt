/*
 * Packs eight unrelated one-argument callbacks into one class: kind picks the branch, p1 supplies
 * the per-call value, and each branch casts the three fields to whatever it needs, whatever their
 * names say. The branches forward subauth failures to a listener, register two terms-of-sale
 * destinations, restyle span ranges during a list mapping, apply edit operations, call the focus
 * manager before an action, run a user-data statement, and swap painters in an image state. Kind 8
 * and every other unlisted kind track when a layout becomes visible. Only the range and visibility
 * branches keep state across calls, through the BooleanRef and MutableState they were given.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavGraphBuilderKt
import androidx.sqlite.SQLiteConnection
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import com.peltador.android.subauth.core.api.listeners.SubauthFailureListener
import com.peltador.android.subauth.core.api.listeners.SubauthListener
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.android.subauth.core.database.userdata.UserDataDao_Impl
import com.peltador.games.designsystem.components.home.VisibilityType
import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel
import com.peltador.subauth.ui.purr.ui.screens.TermsOfSaleWebviewContent
import java.util.Date
import kotlin.jvm.internal.Ref

class DispatchingLambda4(
    @JvmField val floatRefToSubtractFrom: Any?,
    @JvmField val callback: Any?,
    @JvmField val floatToSubtract: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * Stores text in the first field, the focus manager in the second and the action in the third,
     * which is the order kind 5 reads them back in.
     */
    constructor(
        focusManager: FocusManager,
        onAction: (String) -> Unit,
        text: String,
    ) : this(text, focusManager, onAction, 5)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 cast p1 to SubauthListener and pass the three fields on in field
                // order; a p1 of any other type makes the cast throw ClassCastException.
                val listener: SubauthFailureListener = p1 as SubauthListener
                listener.onLoginFailure(
                    floatRefToSubtractFrom as String,
                    callback as LoginMethod,
                    floatToSubtract as LoginResponse,
                )
                return Unit
            }

            1 -> {
                val listener: SubauthFailureListener = p1 as SubauthListener
                listener.onRequestFailure(
                    floatRefToSubtractFrom as String,
                    callback as String,
                    floatToSubtract as String,
                )
                return Unit
            }

            2 -> {
                val state = floatRefToSubtractFrom as MutableState<*>
                val model = callback as TermsOfSaleViewModel
                val state1 = floatToSubtract as MutableState<*>
                val builder = p1 as NavGraphBuilder
                // Both destinations share the first MutableState: the main-content route wraps it
                // in StateLambda kind 6, while the webview route also gets the view model and the
                // second state.
                val mainContent = StateLambda(6, state)
                NavGraphBuilderKt.a(
                    builder,
                    "TermsOfSaleMainContent",
                    null,
                    ComposableLambdaImpl(mainContent, true, -1046568275),
                    254,
                )
                val webviewContent = TermsOfSaleWebviewContent(model, state, state1)
                NavGraphBuilderKt.a(
                    builder,
                    "Terms Of Sale Webview",
                    null,
                    ComposableLambdaImpl(webviewContent, true, -2093048092),
                    254,
                )
                return Unit
            }

            3 -> {
                val previousMatched = floatRefToSubtractFrom as Ref.BooleanRef
                val range = callback as AnnotatedString.Range<*>
                val style = floatToSubtract as SpanStyle?
                val current = p1 as AnnotatedString.Range<*>
                // Restyles the span style range that directly follows the given range and covers the same text.
                val result =
                    if (previousMatched.element) {
                        val item = current.a
                        val end = current.c
                        val start = current.b
                        if (item is SpanStyle && start == range.b && end == range.c) {
                            AnnotatedString.Range(start, end, style ?: SpanStyle())
                        } else {
                            current
                        }
                    } else {
                        current
                    }
                // The flag is recomputed on every call, so only the range right after one equal to
                // range is checked. Mapping [range, a span range with the same bounds, another] in
                // order rebuilds the second with style, or with a default SpanStyle when style is
                // null, and returns the third unchanged. Calls must follow list order, with the
                // flag starting false.
                previousMatched.element = range == current
                return result
            }

            4 -> {
                val processor = floatRefToSubtractFrom as EditProcessor
                val onValueChange = callback as (Any?) -> Any?
                val sessionRef = floatToSubtract as Ref.ObjectRef<*>
                val ops = p1 as List<*>
                val session = sessionRef.element as TextInputSession?
                val newState = processor.a(ops)
                // The session is updated with newState only when sessionRef holds a session and
                // session.a.b.get() returns that same instance, but onValueChange gets newState on
                // every call, including when the session is null.
                if (session != null && session.a.b.get() as TextInputSession? == session) {
                    session.b.d(null, newState)
                }
                onValueChange.invoke(newState)
                return Unit
            }

            5 -> {
                val focusManager = callback as FocusManager
                val onAction = floatToSubtract as (Any?) -> Any?
                val text = floatRefToSubtractFrom as String
                FocusManager.a(focusManager)
                onAction.invoke(text)
                return Unit
            }

            6 ->
                return UserDataDao_Impl.runStatement(
                    floatRefToSubtractFrom as UserDataDao_Impl,
                    callback as Set<*>,
                    floatToSubtract as Date,
                    p1 as SQLiteConnection,
                )

            7 -> {
                val loadingPainter = floatRefToSubtractFrom as Painter?
                val nullDataPainter = callback as Painter?
                val errorPainter = floatToSubtract as Painter?
                var state = p1 as AsyncImagePainter.State
                // Only Loading and Error states are rebuilt, and only when the matching painter is
                // non-null. An Error whose result.c is a NullRequestDataException takes
                // nullDataPainter and never falls back to errorPainter, and every other state is
                // returned unchanged.
                if (state is AsyncImagePainter.State.Loading) {
                    if (loadingPainter != null) {
                        state = AsyncImagePainter.State.Loading(loadingPainter)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    val result = state.b
                    if (result.c is NullRequestDataException) {
                        if (nullDataPainter != null) {
                            state = AsyncImagePainter.State.Error(nullDataPainter, result)
                        }
                    } else if (errorPainter != null) {
                        state = AsyncImagePainter.State.Error(errorPainter, result)
                    }
                }
                return state
            }

            else -> {
                val type = floatRefToSubtractFrom as VisibilityType
                val onTrigger = callback as Function0<*>
                val isCurrentlyVisible = floatToSubtract as MutableState<Boolean>
                val coordinates = p1 as LayoutCoordinates
                val size = coordinates.c()
                val rect = LayoutCoordinatesKt.c(coordinates).F(coordinates, true)
                // When rect.g() is true the call returns before anything is stored, so
                // isCurrentlyVisible keeps its previous value.
                if (rect.g()) {
                    return Unit
                }
                val left = rect.a
                val right = rect.c
                val top = rect.b
                val bottom = rect.d
                // The packed size holds width in its upper 32 bits and height in the lower 32, so
                // 0x0000012C000000C8 gives width 300 and height 200.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                // Visible only when the shown bounds cover the full size along the checked axes.
                var visible = true
                // Ordinal 0 checks the horizontal span against width, 1 checks the vertical span
                // against height, and 2 checks both. The comparison is exact float equality, so a
                // span of 299.5 against width 300 counts as not visible.
                when (type.ordinal) {
                    0 ->
                        if (right - left != width.toFloat()) {
                            visible = false
                        }

                    1 ->
                        if (bottom - top != height.toFloat()) {
                            visible = false
                        }

                    2 ->
                        if (right - left != width.toFloat() || bottom - top != height.toFloat()) {
                            visible = false
                        }

                    else -> {
                        KotlinThrows.noWhenBranchMatched()
                        return null
                    }
                }
                // onTrigger fires only on a change from not visible to visible. Staying visible on
                // later calls does not fire it again, and becoming hidden only resets the flag.
                if (visible && !isCurrentlyVisible.value) {
                    onTrigger.invoke()
                }
                isCurrentlyVisible.value = visible
                return Unit
            }
        }
    }
}
