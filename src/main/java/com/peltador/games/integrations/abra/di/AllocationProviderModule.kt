package com.peltador.games.integrations.abra.di

/**
 * Declares no members.
 */
class AllocationProviderModule
