/*
 * Marker interface for the event buffer; it declares no members.
 */
package com.peltador.android.eventtracker.buffer

interface EventBuffer
