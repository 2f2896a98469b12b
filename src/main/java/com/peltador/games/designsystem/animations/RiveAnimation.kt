/*
 * Embeds a Rive animation view in Compose through AndroidView. A factory builds and configures the
 * view from the resource, state machine, layout, motion and touch options and text bindings. An
 * update lambda then pushes state-machine inputs and text-run values and hands the view to onInit.
 * The same keys wrap AndroidView in key(), so changing any of them discards the old view and
 * builds a new one.
 */
package com.peltador.games.designsystem.animations

import android.content.Context
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit

@Composable
fun RiveAnimation(
    modifier: Modifier = Modifier,
    @RawRes resId: Int,
    stateMachine: String? = null,
    alignment: app.rive.runtime.kotlin.core.Alignment = Alignment.CENTER,
    fit: app.rive.runtime.kotlin.core.Fit = Fit.LAYOUT,
    reducedMotion: Boolean = false,
    passTouchEvents: Boolean = false,
    autoplay: Boolean = true,
    stateMachineInputs: Map<String, Any> = mapOf(),
    dataBindings: Map<String, Any?> = emptyMap(),
    onInit: (RiveAnimationView) -> Unit = {}
) {
    val factory = remember(resId, stateMachine, alignment, fit, reducedMotion, passTouchEvents, autoplay, dataBindings) {
        { ctx: Context ->
            RiveAnimationView(ctx).apply {
                setRiveResource(
                    resId,
                    stateMachineName = stateMachine,
                    autoplay = autoplay,
                    fit = fit,
                    alignment = alignment
                )

                // Text runs get each value's toString, and null values become an empty string.
                dataBindings.forEach { (name, value) -> setTextRunValue(name, value?.toString().orEmpty()) }

                // Halts playback right after loading, even when autoplay started it.
                if (reducedMotion) {
                    stop()
                }

                // Clears the focus and click flags, so the view neither takes focus nor acts as a
                // click target.
                if (!passTouchEvents) {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isClickable = false
                    isLongClickable = false
                }
            }
        }
    }

    // Remembered per input set, so a new lambda is built whenever the inputs, bindings or onInit
    // change.
    val update = remember(stateMachine, stateMachineInputs, dataBindings, onInit) {
        { view: RiveAnimationView ->
            if (stateMachine != null) {
                // Only Boolean and Number values are applied, numbers as Float; other value types
                // are ignored. Nothing is applied when there is no state machine name.
                stateMachineInputs.forEach { (input, value) ->
                    when (value) {
                        is Boolean -> view.setBooleanState(stateMachine, input, value)
                        is Number -> view.setNumberState(stateMachine, input, value.toFloat())
                    }
                }
            }
            dataBindings.forEach { (name, value) -> view.setTextRunValue(name, value?.toString().orEmpty()) }
            // Runs on every update pass, not only the first one.
            onInit(view)
        }
    }

    key(resId, stateMachine, alignment, fit, reducedMotion, passTouchEvents, autoplay, dataBindings) {
        AndroidView(
            factory = factory,
            modifier = modifier,
            update = update
        )
    }
}
