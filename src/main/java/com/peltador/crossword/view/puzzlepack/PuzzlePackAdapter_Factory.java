/*
 * Builds a new PuzzlePackAdapter on each get call. It runs the no-argument constructor, then hands
 * the instance to the held members injector before returning it.
 */
package com.peltador.crossword.view.puzzlepack;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PuzzlePackAdapter_Factory implements Factory<PuzzlePackAdapter> {
  private final MembersInjector<PuzzlePackAdapter> puzzlePackAdapterMembersInjector;

  public PuzzlePackAdapter_Factory(
      MembersInjector<PuzzlePackAdapter> puzzlePackAdapterMembersInjector) {  
    // A Java assert runs only when assertions are enabled, so otherwise a null injector passes
    // here and throws a NullPointerException later in get.
    assert puzzlePackAdapterMembersInjector != null;
    this.puzzlePackAdapterMembersInjector = puzzlePackAdapterMembersInjector;
  }

  @Override
  public PuzzlePackAdapter get() {  
    PuzzlePackAdapter instance = new PuzzlePackAdapter();
    puzzlePackAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PuzzlePackAdapter> create(
      MembersInjector<PuzzlePackAdapter> puzzlePackAdapterMembersInjector) {  
    return new PuzzlePackAdapter_Factory(puzzlePackAdapterMembersInjector);
  }
}
