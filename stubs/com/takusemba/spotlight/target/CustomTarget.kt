// Stand-in for Spotlight's (com.github.takusemba:spotlight, no registry serves it) custom target
// and its builder.
package com.takusemba.spotlight.target

import android.app.Activity
import com.takusemba.spotlight.shape.Circle

class CustomTarget private constructor() : Target {

    class Builder(activity: Activity) {
        fun setPoint(x: Float, y: Float): Builder = this

        fun setShape(shape: Circle): Builder = this

        fun setOverlay(layoutId: Int): Builder = this

        fun build(): CustomTarget = CustomTarget()
    }
}
