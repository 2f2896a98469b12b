package com.peltador.android.profilemanagement.components

/**
 * How the edit pencil on an avatar is drawn: flat, or raised on a shadowed disc.
 */
enum class PencilIconType {
    Default,
    Elevated,
}
