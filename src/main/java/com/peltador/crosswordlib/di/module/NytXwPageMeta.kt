package com.peltador.crosswordlib.di.module

import javax.inject.Qualifier

/**
 * Marks the packs view model's page meta that PacksViewModelModule provides unscoped.
 */
@Qualifier
annotation class NytXwPageMeta
