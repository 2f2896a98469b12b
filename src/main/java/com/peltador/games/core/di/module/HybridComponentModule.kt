package com.peltador.games.core.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.peltador.games.integrations.hybrid.SendEmail
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class HybridComponentModule {

    /**
     * One subject for the app: the application subscribes to it, and the hybrid components push
     * their send-email requests through it.
     */
    @Provides
    @Singleton
    fun provideEmailPublishSubject(): PublishSubject<SendEmail> = PublishSubject.create()
}
