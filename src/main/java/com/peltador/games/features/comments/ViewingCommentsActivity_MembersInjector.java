/*
 * Assigns the given use case straight to the activity's getArticleUriUseCase field, with no null
 * check.
 */
package com.peltador.games.features.comments;

public abstract class ViewingCommentsActivity_MembersInjector {
  public static void injectArticleUriUseCase(ViewingCommentsActivity instance,
      GetArticleUriUseCase getArticleUriUseCase) {
    instance.getArticleUriUseCase = getArticleUriUseCase;
  }
}
