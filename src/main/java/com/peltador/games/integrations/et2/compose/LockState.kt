/*
 * A lock state whose value becomes the lock-tap event's label.
 */
package com.peltador.games.integrations.et2.compose

enum class LockState(val value: String) {
    Locked("locked"),
    Unlocked("unlocked")
}
