/*
 * Declares an internal object with no members, so it holds no timing values yet.
 */
package com.peltador.crosswords.features.home.di

internal object SplashTimings {

}
