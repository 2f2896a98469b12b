/*
 * Dagger factory for DefaultClueTextParser, which takes no dependencies. InstanceHolder.INSTANCE
 * is created when the holder class is first used, so create() always returns that same factory,
 * while get() and newInstance() each build a new parser.
 */
package com.peltador.games.data.library.xwdgame;

import dagger.internal.Provider;

public final class DefaultClueTextParser_Factory implements Provider {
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

  public static final class InstanceHolder {
    static final DefaultClueTextParser_Factory INSTANCE = new DefaultClueTextParser_Factory();

    private InstanceHolder() {}
  }
}
