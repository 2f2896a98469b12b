/*
 * Observes an owner's lifecycle in one of two modes picked by kind, casting the three untyped
 * fields to what that mode needs. Menu mode adds the provider and reruns the invalidate callback
 * on the event that Lifecycle.Event.Companion.b derives from the stored state. It removes the
 * provider the same way on the event derived by a, and passes it to the helper's c on destroy.
 * Effect mode stores the function's result in the shared ref on resume; on pause it runs that
 * result's pause effect, then clears the ref.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

import java.io.Serializable

import kotlin.jvm.internal.Ref

// kind 0 drives a resume/pause effect, any other value keeps a menu provider in sync with the lifecycle
class LifecycleDispatcher(val target: Any?, val extra: Serializable, val callback: Any?, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when {
            kind != 0 -> {
                val helper = target as MenuHostHelper
                val runnable = helper.mOnInvalidateMenuCallback
                val menuProviders = helper.mMenuProviders
                val state = extra as Lifecycle.State
                val menuProvider = callback as MenuProvider
                if (event == Lifecycle.Event.Companion.b(state)) {
                    menuProviders.add(menuProvider)
                    runnable.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    helper.c(menuProvider)
                } else if (event == Lifecycle.Event.Companion.a(state)) {
                    menuProviders.remove(menuProvider)
                    runnable.run()
                }
            }
            else -> {
                val scope = target as LifecycleResumePauseEffectScope
                val result = extra as Ref.ObjectRef<Any?>
                val function = callback as (LifecycleResumePauseEffectScope) -> Any?
                when (event) {
                    Lifecycle.Event.ON_RESUME -> result.element = function(scope)
                    Lifecycle.Event.ON_PAUSE -> {
                        (result.element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
                        // After clearing, a second pause with no resume in between finds null and
                        // runs nothing.
                        result.element = null
                    }
                    else -> {}
                }
            }
        }
    }
}
