/*
 * Supplies the CrosswordDatabase, the same type the leaderboard DAO factory consumes, by calling
 * provideRoom on the held GamesDatabaseModule with a Context. Each get() resolves the Context and
 * asks the module again, because this factory stores no built database.
 */
package com.peltador.games.data.library.di;

import android.content.Context;

import com.peltador.games.data.library.database.CrosswordDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GamesDatabaseModule_ProvideRoomFactory implements Provider<CrosswordDatabase> {
  private final GamesDatabaseModule module;

  private final Provider<Context> contextProvider;

  private GamesDatabaseModule_ProvideRoomFactory(GamesDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CrosswordDatabase get() {
    return provideRoom(module, contextProvider.get());
  }

  public static GamesDatabaseModule_ProvideRoomFactory create(GamesDatabaseModule module,
      Provider<Context> contextProvider) {
    return new GamesDatabaseModule_ProvideRoomFactory(module, contextProvider);
  }

  public static CrosswordDatabase provideRoom(GamesDatabaseModule instance, Context context) {
    // Rejects a null database with NullPointerException before it can reach any DAO factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRoom(context));
  }
}
