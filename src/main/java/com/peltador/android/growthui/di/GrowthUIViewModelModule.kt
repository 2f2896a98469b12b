package com.peltador.android.growthui.di

/**
 * Declares no members, so it adds no bindings or behavior itself.
 */
class GrowthUIViewModelModule
