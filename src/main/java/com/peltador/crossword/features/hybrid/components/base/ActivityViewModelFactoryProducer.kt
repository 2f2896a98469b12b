/*
 * Returns the activity's default ViewModel factory on each invocation, reading it at that moment
 * rather than when the producer is constructed.
 */
package com.peltador.crossword.features.hybrid.components.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
