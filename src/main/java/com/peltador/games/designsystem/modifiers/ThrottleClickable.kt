package com.peltador.games.designsystem.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A clickable that ignores a tap coming less than [waitMillis] after the last one it let through,
 * so quick repeated taps fire [onClick] once.
 */
fun Modifier.throttleClickable(waitMillis: Long = 1000L, onClick: () -> Unit): Modifier = composed {
    var lastClickMs by remember { mutableLongStateOf(0L) }
    clickable {
        val now = System.currentTimeMillis()
        if (now - lastClickMs >= waitMillis) {
            lastClickMs = now
            onClick()
        }
    }
}
