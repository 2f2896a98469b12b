package com.peltador.android.internal.pushmessaging.analytics.internal.work

import androidx.work.impl.WorkManagerImpl

/**
 * Holds the WorkManagerImpl it was given and declares no members.
 */
internal class PushAnalyticsFlushScheduler(private val workManager: WorkManagerImpl)
