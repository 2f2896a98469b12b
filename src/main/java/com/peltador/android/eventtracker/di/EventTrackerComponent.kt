/*
 * A Dagger component made per built coordinator: the application and configuration are bound as
 * instances, and the five modules supply the rest.
 */
package com.peltador.android.eventtracker.di

import android.app.Application
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/** The event tracker's own graph, made for each coordinator that [EventTracker.Builder] builds. */
@Singleton
@Component(modules = [SharedModule::class, EventCreationModule::class, BufferModule::class, EventtrackerApiModule::class, EventGateModule::class])
interface EventTrackerComponent {
    /**
     * Fills the coordinator's lateinit fields. Until this runs, isInjected stays false, so start
     * and flush do nothing and sent events stay pending.
     */
    fun inject(instance: DefaultEventCoordinator)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun configuration(configuration: EventTracker.Configuration): Builder

        fun build(): EventTrackerComponent
    }
}
