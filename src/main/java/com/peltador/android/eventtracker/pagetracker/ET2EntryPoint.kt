package com.peltador.android.eventtracker.pagetracker

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The event tracker's singletons for code that Hilt does not inject, such as composables. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ET2EntryPoint {
    fun et2SimpleScope(): ET2SimpleScope
}
