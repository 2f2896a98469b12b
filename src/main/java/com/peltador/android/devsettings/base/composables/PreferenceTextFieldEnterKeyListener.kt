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
        // Only the key code is checked, not the action, so every Enter key event calls onEnter,
        // both key-down and key-up.
        if (event.nativeKeyEvent.keyCode == NativeEvent.KEYCODE_ENTER) {
            onEnter?.invoke()
        }
        // Always false, so the event is never consumed. Enter still reaches the TextField and its
        // own handling.
        return false
    }
}
