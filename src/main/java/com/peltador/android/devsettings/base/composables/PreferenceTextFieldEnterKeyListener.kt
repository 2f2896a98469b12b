package com.peltador.android.devsettings.base.composables

import androidx.compose.ui.input.key.KeyEvent
import android.view.KeyEvent as NativeEvent

/**
 * A key handler for onPreviewKeyEvent that runs onEnter when Enter is pressed. A null onEnter
 * makes it a no-op.
 */
internal class PreferenceTextFieldEnterKeyListener(
    val onEnter: (() -> Unit)?,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Only the key-down Enter event calls onEnter, so one press calls it once.
        if (event.nativeKeyEvent.keyCode == NativeEvent.KEYCODE_ENTER &&
            event.nativeKeyEvent.action == NativeEvent.ACTION_DOWN
        ) {
            onEnter?.invoke()
        }
        // Always false, so the event is never consumed. Enter still reaches the TextField and its
        // own handling.
        return false
    }
}
