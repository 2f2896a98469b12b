/*
 * Supplies ConnectionsResponseFormatter instances by calling getConnectionsResponseFormatter on
 * the LeaderboardModule passed in at construction. get and the static
 * provideConnectionsResponseFormatter follow the same path, so the module alone decides whether
 * each call yields a new formatter or a shared one.
 */
package com.peltador.games.features.leaderboard.di;

import com.peltador.games.features.leaderboard.models.ConnectionsResponseFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaderboardModule_GetConnectionsResponseFormatterFactory implements Factory<ConnectionsResponseFormatter> {
  private LeaderboardModule module;

  public LeaderboardModule_GetConnectionsResponseFormatterFactory(LeaderboardModule module) {
    this.module = module;
  }

  public static LeaderboardModule_GetConnectionsResponseFormatterFactory create(
      LeaderboardModule module) {
    return new LeaderboardModule_GetConnectionsResponseFormatterFactory(module);
  }

  @Override
  public ConnectionsResponseFormatter get() {
    return provideConnectionsResponseFormatter(module);
  }

  // Static, so a caller that already holds the module can obtain the formatter without a factory
  // object; the module's result passes through Preconditions.e before it is returned.
  public static ConnectionsResponseFormatter provideConnectionsResponseFormatter(
      LeaderboardModule instance) {
    return Preconditions.e(instance.getConnectionsResponseFormatter());
  }
}
