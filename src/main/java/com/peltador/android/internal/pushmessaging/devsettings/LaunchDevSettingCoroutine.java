/*
 * Callback with no arguments that starts the dev-settings work. On each invoke it builds a new
 * fragment block from the captured Compose state and fragment, hands that block to BuildersKt.c
 * with the stored scope, and returns Unit.
 */
package com.peltador.android.internal.pushmessaging.devsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchDevSettingCoroutine implements Function0 {
   public final CoroutineScope scope;
   public final androidx.compose.runtime.State state;
   public final NotificationDevSettingFragment fragment;

   public LaunchDevSettingCoroutine(CoroutineScope scope, androidx.compose.runtime.State state, NotificationDevSettingFragment fragment) {
      this.scope = scope;
      this.state = state;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      NotificationDevSettingFragment$onCreateView$1$1$2$1$1$1 block = new NotificationDevSettingFragment$onCreateView$1$1$2$1$1$1(this.state, this.fragment, null);
      BuildersKt.c(this.scope, null, null, block, 3);
      return Unit.a;
   }
}
