/*
 * Dismisses a modal by first passing false to its MutableTransitionState through g, then handing
 * the state and onDismiss to a coroutine body on the stored scope. onDismiss is not called
 * directly here. The kind value only chooses which coroutine body class is built.
 */
package com.peltador.games.features.home.screens.onboarding;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FamModalDismissAction implements Function0 {

   public final int kind;
   public final MutableTransitionState transitionState;
   public final CoroutineScope scope;
   public final Function0 onDismiss;


   public FamModalDismissAction(MutableTransitionState transitionState, CoroutineScope scope, Function0 onDismiss, int kind) {
      this.kind = kind;
      this.transitionState = transitionState;
      this.scope = scope;
      this.onDismiss = onDismiss;
   }

   @Override
   public Object invoke() {
      int kind = this.kind;
      Function0 onDismiss = this.onDismiss;
      CoroutineScope scope = this.scope;
      MutableTransitionState<Boolean> transitionState = this.transitionState;
      // Kind 0 builds the $2$3 body; every other value, negative ones included, takes the default
      // branch.
      switch (kind) {
         case 0: {
            // The state is set to false before the coroutine is started, so the body begins with
            // the state already false.
            transitionState.g(Boolean.FALSE);
            BuildersKt.c(scope, null, null, new FeatureAwarenessKt$FamModalDialogContent$2$3$1$1$1$1(transitionState, null, onDismiss), 3);
            return Unit.INSTANCE;
         }
         default: {
            transitionState.g(Boolean.FALSE);
            BuildersKt.c(scope, null, null, new FeatureAwarenessKt$FamModalDialogContent$2$1$1$1(transitionState, null, onDismiss), 3);
            return Unit.INSTANCE;
         }
      }
   }

}
