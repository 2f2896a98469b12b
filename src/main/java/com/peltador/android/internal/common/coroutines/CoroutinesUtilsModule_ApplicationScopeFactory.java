/*
 * Builds the application-wide coroutine scope. It takes the coroutine context of the lifecycle
 * scope derived from ProcessLifecycleOwner, adds the DefaultScheduler held in Dispatchers.a, and
 * wraps the result in a new ContextScope on every call.
 */
package com.peltador.android.internal.common.coroutines;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import dagger.internal.Provider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class CoroutinesUtilsModule_ApplicationScopeFactory implements Provider {
   public static ContextScope provideApplicationScope() {
      // Process lifecycle scope, moved onto the default dispatcher
      LifecycleCoroutineScopeImpl lifecycleScope = LifecycleKt.a(ProcessLifecycleOwner.s.i);
      DefaultScheduler dispatcher = Dispatchers.a;
      // plus replaces context elements that share a key, so the added dispatcher overrides the
      // lifecycle scope's own dispatcher while its other elements stay.
      return new ContextScope(lifecycleScope.getCoroutineContext().plus(dispatcher));
   }
}
