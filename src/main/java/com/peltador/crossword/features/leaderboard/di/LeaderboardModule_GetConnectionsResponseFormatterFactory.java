/*
 * Dagger factory that gets a ConnectionsResponseFormatter by delegating to the module's
 * provideConnectionsResponseFormatter method.
 */
package com.peltador.crossword.features.leaderboard.di;

import com.peltador.crossword.features.leaderboard.models.ConnectionsResponseFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardModule_GetConnectionsResponseFormatterFactory implements Factory<ConnectionsResponseFormatter> {
  private LeaderboardModule module;

  public LeaderboardModule_GetConnectionsResponseFormatterFactory(LeaderboardModule module) {
    this.module = module;
  }

  @Override
  public ConnectionsResponseFormatter get() {
    return provideConnectionsResponseFormatter(module);
  }

  public static ConnectionsResponseFormatter provideConnectionsResponseFormatter(
      LeaderboardModule instance) {
    // A null return from the module becomes an exception here rather than reaching the code that
    // injects the formatter.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionsResponseFormatter());
  }
}
