/*
 * Reacts to lifecycle events in one of four ways picked by [mode], using the captured [first] and
 * [second] as each mode needs. Mode 0 forwards events to a callback held in a MutableState and
 * records pause times so it can drop quick resumes. Mode 1 drives a LifecycleController and a Job.
 * Mode 2 runs a callback for one chosen event, and any other mode calls MenuHostHelper.c with the
 * provider on destroy.
 */
package unnamed

import android.os.SystemClock

import androidx.compose.runtime.MutableState
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import kotlin.jvm.internal.Ref.LongRef

import kotlinx.coroutines.Job

class TwoCaptureLifecycleObserver(val first: Any, val mode: Int, val second: Any) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0 -> {
                val lastSwipeBackMillis = first as LongRef
                // The callback is read from the state at each event, so replacing the state's
                // value changes what later events call.
                val onState = second as MutableState<(Lifecycle.Event) -> Unit>
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        lastSwipeBackMillis.element = SystemClock.elapsedRealtime()
                        onState.value.invoke(event)
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        val currentTime = SystemClock.elapsedRealtime()
                        // A stamp of 0 means no pause has been recorded yet, so that resume is
                        // forwarded. For example, a pause at 10000 ms followed by a resume at
                        // 10250 ms gives a gap of 250, which is under 300, so the resume is
                        // dropped; a resume at 10400 ms is forwarded.
                        val stamp = lastSwipeBackMillis.element
                        // Skip a resume that follows the last pause within 300 ms.
                        if (!(stamp > 0L && currentTime - stamp < 300L)) {
                            onState.value.invoke(event)
                        }
                    }
                    // ON_CREATE, ON_DESTROY and ON_ANY fall to the empty branch and are not
                    // forwarded.
                    Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP -> {
                        onState.value.invoke(event)
                    }
                    else -> {}
                }
            }
            1 -> {
                val controller = first as LifecycleController
                val job = second as Job
                // Casting source.lifecycle to LifecycleRegistry throws ClassCastException for any
                // other Lifecycle type. On DESTROYED this branch calls job.g(null) and then
                // controller.a(); otherwise it compares the current state with controller.b.
                if ((source.lifecycle as LifecycleRegistry).currentState == Lifecycle.State.DESTROYED) {
                    job.g(null)
                    controller.a()
                } else {
                    val comparison = (source.lifecycle as LifecycleRegistry).currentState.compareTo(controller.b)
                    val queue = controller.c
                    // Below controller.b, the flag queue.a is set. At or above it, a set flag is
                    // cleared and queue.a() is called, unless queue.b is set, in which case an
                    // illegal state is reported instead.
                    if (comparison < 0) {
                        queue.a = true
                    } else if (queue.a) {
                        if (!queue.b) {
                            queue.a = false
                            queue.a()
                        } else {
                            StateChecks.reportIllegalState("Cannot resume a finished dispatcher")
                        }
                    }
                }
            }
            2 -> {
                val event2 = first as Lifecycle.Event
                val value = second as MutableState<() -> Unit>
                // Every other event is ignored, and the callback is read from the state when the
                // matching event arrives.
                if (event == event2) {
                    value.value.invoke()
                }
            }
            else -> {
                val menuHostHelper = first as MenuHostHelper
                val onProvider = second as MenuProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.c(onProvider)
                }
            }
        }
    }
}
