package com.peltador.games.features.hybrid.components.vanilla

import com.peltador.games.features.hybrid.components.base.GameEventPublisher
import kotlinx.coroutines.launch

class CoroutineLaunchCallback(
    @JvmField val activity: VanillaGameComponentActivity
) : (String) -> Unit {

    // Hands the received value over to a coroutine on the activity's scope.
    override fun invoke(value: String) {
        // Publishing is a suspend call, so the invoke, which is not suspend, starts it as a
        // coroutine on the activity's scope.
        activity.coroutine.launch {
            GameEventPublisher.publish(value)
        }
    }
}
