/*
 * Supplies SquareViewHelper instances that need no dependencies; get delegates to newInstance,
 * which builds a new helper on every call.
 */
package com.peltador.crosswordlib.view;

import com.peltador.games.core.view.SquareViewHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SquareViewHelper_Factory implements Factory<SquareViewHelper> {
  @Override
  public SquareViewHelper get() {
    return newInstance();
  }

  public static SquareViewHelper newInstance() {
    return new SquareViewHelper();
  }

  /**
   * The holder class keeps one shared factory, which the JVM creates on the first access to
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SquareViewHelper_Factory INSTANCE = new SquareViewHelper_Factory();
  }
}
