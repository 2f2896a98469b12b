/*
 * Hilt entry point in the activity component that fills the @Inject fields of a
 * BrowserItemViewHolder.
 */
package com.peltador.games.core.view.puzzlebrowserlist

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface BrowserItemViewHolderInjector {
    fun inject(browserItemViewHolder: BrowserItemViewHolder)
}
