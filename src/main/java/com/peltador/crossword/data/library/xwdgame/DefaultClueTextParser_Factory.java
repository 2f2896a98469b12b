/*
 * Supplies DefaultClueTextParser objects, which need no dependencies. The factory itself therefore
 * holds no state and is shared as one lazily created instance, while each get() still builds a new
 * parser.
 */
package com.peltador.crossword.data.library.xwdgame;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultClueTextParser_Factory implements Factory<DefaultClueTextParser> {
  @Override
  public DefaultClueTextParser get() {
    return newInstance();
  }

  public static DefaultClueTextParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultClueTextParser newInstance() {
    return new DefaultClueTextParser();
  }

  // INSTANCE is created only when create() first touches this holder class, and class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final DefaultClueTextParser_Factory INSTANCE = new DefaultClueTextParser_Factory();
  }
}
