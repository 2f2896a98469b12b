package com.peltador.games.core.di

import javax.inject.Qualifier

/** The RxJava scheduler for I/O work (AppModule.provideIoThreadScheduler). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoThreadScheduler

/** The RxJava scheduler of the main thread, for results shown on screen. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainThreadScheduler
