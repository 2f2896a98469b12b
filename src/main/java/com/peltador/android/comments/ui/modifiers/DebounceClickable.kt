package com.peltador.android.comments.ui.modifiers

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private const val DEBOUNCE_MILLIS = 500L

/**
 * Clickable that ignores a click coming within half a second of the one it took.
 */
fun Modifier.debounceClickable(onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { mutableLongStateOf(0L) }
    clickable {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick.longValue >= DEBOUNCE_MILLIS) {
            lastClick.longValue = now
            onClick()
        }
    }
}
