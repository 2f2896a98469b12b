/*
 * Emits a single Unit through the collector, suspending until the downstream collector takes it;
 * visible only within this file.
 */
package com.peltador.games.features.me

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.emitUnit() = emit(Unit)
