// Stand-in for Firebase A/B Testing's component registrar (com.google.firebase:firebase-abt, which
// no registry serves). It registers no component: there are no experiments to report.
package com.google.firebase.abt.component

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

class AbtRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = emptyList()
}
