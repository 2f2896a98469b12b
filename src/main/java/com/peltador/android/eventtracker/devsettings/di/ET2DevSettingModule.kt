package com.peltador.android.eventtracker.devsettings.di

import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventCaptureStreamCallback
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * The ET2 event viewer's capture callback: one for the app, which the event tracker's milestone
 * stream feeds (through the set of stream callbacks) and the viewer reads.
 */
@Module
@InstallIn(SingletonComponent::class)
class ET2DevSettingModule {

    @Provides
    @Singleton
    internal fun provideET2EventCaptureStreamCallback(): ET2EventCaptureStreamCallback = ET2EventCaptureStreamCallback()

    @Provides
    @IntoSet
    internal fun provideET2EventCaptureStreamCallbackIntoSet(
        callback: ET2EventCaptureStreamCallback,
    ): EventMilestoneStream.StreamCallback = callback
}
