package com.peltador.android.poisonpill.di

import javax.inject.Qualifier

/** The poison pill library's own scope, Moshi and data store. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PoisonPillInternal
