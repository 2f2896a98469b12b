/*
 * Supplies ViewModel creation extras, using the optional producer's result when it yields one and
 * the activity's defaults when the producer or its result is null.
 */
package com.peltador.crossword.features.hybrid.components.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.apply { return this }
        return activity.defaultViewModelCreationExtras
    }
}
