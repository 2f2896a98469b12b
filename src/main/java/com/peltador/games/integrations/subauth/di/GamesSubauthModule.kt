package com.peltador.games.integrations.subauth.di

/**
 * Declares no members, so it holds no state or behaviour.
 */
class GamesSubauthModule
