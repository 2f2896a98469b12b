/*
 * Declares an abstract Dagger Provider type with no members of its own.
 */
package com.peltador.games.integrations.subauth.di;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvidePurrEnvironmentFactory implements Provider {}
