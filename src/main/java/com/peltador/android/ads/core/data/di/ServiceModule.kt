package com.peltador.android.ads.core.data.di

/**
 * Declares no members; it is only a type for now.
 */
class ServiceModule
