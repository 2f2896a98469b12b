/*
 * Implements RecircAnalytics with an injectable constructor that receives and exposes an ET2Scope.
 */
package com.peltador.android.comments.common.analytics

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

class RealRecircAnalytics @Inject constructor(val scope: ET2Scope) : RecircAnalytics
