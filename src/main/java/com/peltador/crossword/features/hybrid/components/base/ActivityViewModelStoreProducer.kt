/*
 * Returns the activity's ViewModel store on each invocation, reading it then rather than at
 * construction.
 */
package com.peltador.crossword.features.hybrid.components.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
