/*
 * Declares the one method Hilt_CrosswordClueRecyclerView's inject calls to fill a
 * CrosswordClueRecyclerView's dependencies.
 */
package com.peltador.games.core.view;

/**
 * Injects members into {@link com.peltador.games.core.view.CrosswordClueRecyclerView}.
 */
public interface CrosswordClueRecyclerView_GeneratedInjector {
  void injectCrosswordClueRecyclerView(CrosswordClueRecyclerView crosswordClueRecyclerView);
}
