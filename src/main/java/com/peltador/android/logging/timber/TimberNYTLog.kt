package com.peltador.android.logging.timber

import timber.log.Timber

/** The Timber tree the app plants into NYTLogger: writes each log line to logcat under the caller's class name. */
class TimberNYTLog : Timber.DebugTree()
