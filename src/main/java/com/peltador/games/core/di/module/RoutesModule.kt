/*
 * Adds eight core route factories to the multibound Set of NavigationRoutesFactory in the
 * singleton component. Each method is abstract and never called directly: Dagger reads the
 * declarations and generates the set.
 */
package com.peltador.games.core.di.module

import com.peltador.games.core.navigation.ConnectionsRouteFactory
import com.peltador.games.core.navigation.CreatePuzzleRouteFactory
import com.peltador.games.core.navigation.CrosswordsRouteFactory
import com.peltador.games.core.navigation.DuolingoLandingPageRouteFactory
import com.peltador.games.core.navigation.HybridGamesPastPuzzlesRouteFactory
import com.peltador.games.core.navigation.ProductLandingRouteFactory
import com.peltador.games.core.navigation.StrandsRouteFactory
import com.peltador.games.core.navigation.WebLinkRouteFactory
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Puts the core route factories into the set of NavigationRoutesFactory that MainActivity's
 * navigation graph is built from.
 */
@Module
@InstallIn(SingletonComponent::class)
interface RoutesModule {
    /**
     * Binds with IntoSet adds the parameter's instance to the set instead of exposing it as its
     * own binding. The parameter type must be a NavigationRoutesFactory subtype that Dagger can
     * already construct.
     */
    @Binds
    @IntoSet
    fun connections(factory: ConnectionsRouteFactory): NavigationRoutesFactory

    @Binds
    @IntoSet
    fun createPuzzle(factory: CreatePuzzleRouteFactory): NavigationRoutesFactory

    @Binds
    @IntoSet
    fun crosswords(factory: CrosswordsRouteFactory): NavigationRoutesFactory

    @Binds
    @IntoSet
    fun duolingoLandingPage(factory: DuolingoLandingPageRouteFactory): NavigationRoutesFactory

    @Binds
    @IntoSet
    fun hybridGamesPastPuzzles(factory: HybridGamesPastPuzzlesRouteFactory): NavigationRoutesFactory

    @Binds
    @IntoSet
    fun productLanding(factory: ProductLandingRouteFactory): NavigationRoutesFactory

    @Binds
    @IntoSet
    fun strands(factory: StrandsRouteFactory): NavigationRoutesFactory

    /**
     * To add a route, declare another method shaped like these. Deleting a method silently drops
     * that route from the graph, and declaration order is not a documented iteration order for the
     * set.
     */
    @Binds
    @IntoSet
    fun webLink(factory: WebLinkRouteFactory): NavigationRoutesFactory
}
