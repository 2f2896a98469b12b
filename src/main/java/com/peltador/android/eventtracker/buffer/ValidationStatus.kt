package com.peltador.android.eventtracker.buffer

/** Whether a buffered event passed validation; INVALID events are never uploaded. */
enum class ValidationStatus { VALID, INVALID }
