/*
 * Marker interface with no members; implementations are looked up by check source and cast before
 * use.
 */
package com.peltador.android.growthui.eligibility

interface EligibilityChecker
