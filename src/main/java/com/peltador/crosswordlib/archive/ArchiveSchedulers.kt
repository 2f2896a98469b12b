/*
 * Pairs the RxJava schedulers for main-thread work and I/O work in the archive.
 */
package com.peltador.crosswordlib.archive

import io.reactivex.Scheduler

data class ArchiveSchedulers(val mainScheduler: Scheduler, val ioScheduler: Scheduler)
