/*
 * Declares the one inject method that the activity's component is cast to.
 */
package com.peltador.games.features.comments;

public interface ViewingCommentsActivity_GeneratedInjector {
  void inject(ViewingCommentsActivity viewingCommentsActivity);
}
