/*
 * Fills PuzzleInfoActivity's gameDatabaseDAO field from a provider. create wraps the provider in
 * an injector, and each injectMembers call fetches a DAO from the provider and assigns it to the
 * given activity.
 */
package com.peltador.crossword.activity;

import com.peltador.crossword.db.GameDatabaseDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleInfoActivity_MembersInjector implements MembersInjector<PuzzleInfoActivity> {
  private final Provider<GameDatabaseDAO> gameDatabaseDAOProvider;

  public PuzzleInfoActivity_MembersInjector(Provider<GameDatabaseDAO> gameDatabaseDAOProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider fails later, at
    // get.
    assert gameDatabaseDAOProvider != null;
    this.gameDatabaseDAOProvider = gameDatabaseDAOProvider;
  }

  public static MembersInjector<PuzzleInfoActivity> create(Provider<GameDatabaseDAO> gameDatabaseDAOProvider) {  
      return new PuzzleInfoActivity_MembersInjector(gameDatabaseDAOProvider);
  }

  @Override
  public void injectMembers(PuzzleInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether activities share one DAO depends on how the
    // provider is bound.
    instance.gameDatabaseDAO = gameDatabaseDAOProvider.get();
  }
}
