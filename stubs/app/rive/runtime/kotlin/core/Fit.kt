// Stand-in for Rive's Fit (app.rive:rive-android, whose renderer is a native library that only
// Android devices load): how an animation fits its view. The stand-in view draws one shape whatever
// the fit.
package app.rive.runtime.kotlin.core

enum class Fit {
    LAYOUT,
    COVER,
    CONTAIN,
}
