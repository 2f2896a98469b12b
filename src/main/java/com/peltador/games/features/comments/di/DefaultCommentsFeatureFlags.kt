package com.peltador.games.features.comments.di

/**
 * Holds no flags or members.
 */
class DefaultCommentsFeatureFlags
