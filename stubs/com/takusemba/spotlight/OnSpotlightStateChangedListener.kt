// Stand-in for Spotlight's (com.github.takusemba:spotlight, no registry serves it) state listener.
package com.takusemba.spotlight

interface OnSpotlightStateChangedListener {
    fun onStarted()
    fun onEnded()
}
