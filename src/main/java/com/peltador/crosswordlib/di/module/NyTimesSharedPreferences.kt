package com.peltador.crosswordlib.di.module

import javax.inject.Qualifier

/**
 * Marks the app's shared preferences that the new-compose-archive dev setting reads.
 */
@Qualifier
annotation class NyTimesSharedPreferences
