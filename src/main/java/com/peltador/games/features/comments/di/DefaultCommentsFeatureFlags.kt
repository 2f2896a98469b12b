/*
 * Injectable class with an empty constructor and no members.
 */
package com.peltador.games.features.comments.di

import javax.inject.Inject

class DefaultCommentsFeatureFlags @Inject constructor()
