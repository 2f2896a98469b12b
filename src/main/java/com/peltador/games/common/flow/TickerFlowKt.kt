/*
 * Emits Unit at once, then once per period forever, until the collector cancels.
 */
package com.peltador.games.common.flow

import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

public fun tickerFlow(period: Duration): Flow<Unit> = flow {
  // A zero delay returns without waiting.
  delay(Duration.ZERO)
  emit(Unit)
  while (true) {
    delay(period)
    emit(Unit)
  }
}.flowOn(Dispatchers.Default)
