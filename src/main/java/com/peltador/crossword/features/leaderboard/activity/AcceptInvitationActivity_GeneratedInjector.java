/*
 * Hilt entry point installed in the activity component; Hilt_AcceptInvitationActivity casts its
 * component to this type and calls inject once to fill the activity's fields.
 */
package com.peltador.crossword.features.leaderboard.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AcceptInvitationActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AcceptInvitationActivity_GeneratedInjector {
  void inject(AcceptInvitationActivity activity);
}
