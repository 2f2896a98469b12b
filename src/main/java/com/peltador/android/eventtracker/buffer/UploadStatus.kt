package com.peltador.android.eventtracker.buffer

/** Where a buffered event stands: waiting to go out, or uploaded. */
enum class UploadStatus { PENDING, UPLOADED }
