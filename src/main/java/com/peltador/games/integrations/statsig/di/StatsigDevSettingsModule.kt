package com.peltador.games.integrations.statsig.di

/**
 * Declares no members or providers, so it adds no bindings.
 */
internal class StatsigDevSettingsModule
