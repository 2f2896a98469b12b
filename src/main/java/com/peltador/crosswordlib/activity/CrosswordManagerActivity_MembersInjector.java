package com.peltador.crosswordlib.activity;

import com.peltador.games.core.models.CrosswordManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrosswordManagerActivity_MembersInjector implements MembersInjector<CrosswordManagerActivity> {
  // This is the only field injected at this level, and subclasses such as GameActivity receive it
  // through their own injector.
  public static void injectCrosswordManager(CrosswordManagerActivity instance,
      CrosswordManager crosswordManager) {
    instance.crosswordManager = crosswordManager;
  }
}
