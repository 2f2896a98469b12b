package com.peltador.android.comments.common.analytics

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * It holds the scope but adds no members.
 */
class RealRecircAnalytics(val scope: ET2Scope) : RecircAnalytics
