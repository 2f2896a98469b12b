/*
 * Dagger Factory for LegacyGameProgressDAO that takes no providers. Each get() calls
 * AppModule.getLegacyGameProgressDAO, which returns a new DAO per call, and throws a
 * NullPointerException if the module returns null.
 */
package com.peltador.crossword.di.module;

import com.peltador.crossword.db.LegacyGameProgressDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetLegacyGameProgressDAOFactory implements Factory<LegacyGameProgressDAO> {
  public static Factory<LegacyGameProgressDAO> create(AppModule module)  {
    return new AppModule_GetLegacyGameProgressDAOFactory(module);
  }

  @Override
  public LegacyGameProgressDAO get() {  
    return Preconditions.checkNotNull(
        module.getLegacyGameProgressDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final AppModule module;

  public AppModule_GetLegacyGameProgressDAOFactory(AppModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }
}
