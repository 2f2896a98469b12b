package com.peltador.android.growthui.games.di

/**
 * Empty class with no members or annotations.
 */
class GrowthUIGamesDataModule
