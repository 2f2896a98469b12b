/*
 * Supplies the composable content for the response viewer activity. Case 0 wraps case 1 in
 * DevSettingsCustomTheme. Case 1 observes the captured response, remembers which viewer screen is
 * shown (starting at UnitList), and routes back presses to that list. It then emits a Box padded
 * by window insets and provides a content color that matches dark or light theme. The actual
 * screen is drawn by ScreenLambda case 2, which shares the screen state and the response state.
 */
package unnamed

import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.DarkTheme_androidKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.material.ContentColorKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode

import com.peltador.android.devsettings.home.DevSettingsCustomThemeKt
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaResponseViewerActivity
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaViewerScreen

class OmaViewerComposable(
    val activity: OmaResponseViewerActivity,
    val caseId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any = when (caseId) {
        0 -> {
            val composer = p1 as GapComposer
            val changed = p2 as Int
            // The low bits of changed decide whether this call may skip its work; when it does
            // skip, V is called and no content is emitted.
            if (composer.S(changed and 1, changed and 0x3 != 0x2)) {
                DevSettingsCustomThemeKt.DevSettingsCustomTheme(
                    false,
                    null,
                    ComposableLambdaKt.b(554937578, OmaViewerComposable(activity, 1), composer),
                    composer,
                    384,
                    3,
                )
            } else {
                composer.V()
            }
            Unit
        }
        else -> {
            val composer = p1 as GapComposer
            val changed = p2 as Int
            if (composer.S(changed and 1, changed and 0x3 != 0x2)) {
                val capture = activity.omaResponseCapture
                val captureState = SnapshotStateKt.b(capture.response, composer)
                // The remembered slot is checked against the Composer empty sentinel. Only on
                // first composition is a new state created and stored with m0, so later
                // recompositions reuse it and keep the selected screen.
                val screenState = composer.P().let {
                    if (it === Composer.Companion.a) {
                        val initial = SnapshotStateKt.j(OmaViewerScreen.UnitList)
                        composer.m0(initial)
                        initial
                    } else {
                        it
                    }
                }
                val viewerState = screenState as MutableState<OmaViewerScreen>
                // Back handling is off on UnitList, so a back press there goes to the default
                // handling; on any other screen it returns to the list.
                val enabled = viewerState.value !is OmaViewerScreen.UnitList
                val handler = composer.P().let {
                    if (it === Composer.Companion.a) {
                        // The handler is remembered the same way, so every recomposition passes
                        // the same lambda instance.
                        val created = { viewerState.value = OmaViewerScreen.UnitList }
                        composer.m0(created)
                        created
                    } else {
                        it
                    }
                }
                BackHandlerKt.a(enabled, handler as Function0<Unit>, composer, 0x30, 0x0)
                val backgroundColor = if (DarkTheme_androidKt.a(composer)) {
                    Color.f
                } else {
                    Color.b
                }
                val boxModifier = WindowInsetsPaddingKt.c(
                    SizeKt.c,
                    WindowInsets_androidKt.b(composer),
                )
                // These steps emit the Box node by hand. The node is created only while inserting
                // and reused otherwise. Its measure policy, locals, key and modifier are then set
                // through Updater, and q(true) closes the node.
                val boxMeasure = BoxKt.d(Alignment.Companion.a, false)
                val boxCompositionKey = composer.T.hashCode()
                val boxCompositionLocalMap = composer.m()
                val boxContentModifier = ComposedModifierKt.d(composer, boxModifier)
                val boxSkippableWrapper = ComposeUiNode.Companion.b
                composer.f0()
                if (composer.S) {
                    composer.l(boxSkippableWrapper)
                } else {
                    composer.p0()
                }
                Updater.c(composer, boxMeasure, ComposeUiNode.Companion.f)
                Updater.c(composer, boxCompositionLocalMap, ComposeUiNode.Companion.e)
                Updater.c(composer, boxCompositionKey, ComposeUiNode.Companion.g)
                Updater.b(composer, ComposeUiNode.Companion.h)
                Updater.c(composer, boxContentModifier, ComposeUiNode.Companion.d)
                // Content inside the Box sees backgroundColor as the provided color for
                // ContentColorKt.a.
                CompositionLocalKt.a(
                    CanvasStateRestorer.providesColor(backgroundColor, ContentColorKt.a),
                    ComposableLambdaKt.b(
                        1492113200,
                        ScreenLambda(activity, viewerState, captureState, 2),
                        composer,
                    ),
                    composer,
                    56,
                )
                composer.q(true)
            } else {
                composer.V()
            }
            Unit
        }
    }
}
