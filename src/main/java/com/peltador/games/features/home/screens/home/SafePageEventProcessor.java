/*
 * Turns each received Function0 into work on the stored CoroutineScope: invoke hands BuildersKt.c
 * a GamesHomeScreenKt$safePageEventProcessor$1$1 built from the event scope and the block, then
 * returns Unit.
 */
package com.peltador.games.features.home.screens.home;

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SafePageEventProcessor implements Function1 {
   public final CoroutineScope scope;
   public final ET2SimpleScope eventScope;

   public SafePageEventProcessor(ET2SimpleScope eventScope, CoroutineScope scope) {
      this.scope = scope;
      this.eventScope = eventScope;

   }

   @Override
   public Object invoke(Object event) {
      // Any argument that is not a Function0 fails this cast with ClassCastException.
      Function0 block = (Function0)event ;
       BuildersKt.c(this.scope, null, null, new GamesHomeScreenKt$safePageEventProcessor$1$1(this.eventScope, block, null), 3);

      return Unit.INSTANCE;
   }
}
