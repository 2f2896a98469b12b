/*
 * Declares the single method Hilt_PackListRecyclerView's inject calls to fill a
 * PackListRecyclerView's dependencies.
 */
package com.peltador.games.core.view.puzzlebrowserlist;

/**
 * Injects members into {@link com.peltador.games.core.view.puzzlebrowserlist.PackListRecyclerView}.
 */
public interface PackListRecyclerView_GeneratedInjector {
  void injectPackListRecyclerView(PackListRecyclerView packListRecyclerView);
}
