// Stand-in for Rive's Alignment (app.rive:rive-android, whose renderer is a native library that only
// Android devices load): where an animation sits in its view.
package app.rive.runtime.kotlin.core

enum class Alignment {
    CENTER,
}
