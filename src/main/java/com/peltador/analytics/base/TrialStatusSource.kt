package com.peltador.analytics.base

/**
* `TrialStatusSource` is a marker interface for trial status sources.
*/
interface TrialStatusSource
