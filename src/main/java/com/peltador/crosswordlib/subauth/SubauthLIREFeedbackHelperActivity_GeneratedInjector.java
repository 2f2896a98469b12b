/*
 * Entry point through which the Hilt activity component injects a
 * SubauthLIREFeedbackHelperActivity. The component implements this interface, and the activity's
 * base class casts the component to it.
 */
package com.peltador.crosswordlib.subauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubauthLIREFeedbackHelperActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubauthLIREFeedbackHelperActivity_GeneratedInjector {
  /**
   * Populates the injectable fields of the given activity from the activity component.
   */
  void injectActivity(SubauthLIREFeedbackHelperActivity activity);
}
