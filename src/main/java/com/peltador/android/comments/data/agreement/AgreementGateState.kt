package com.peltador.android.comments.data.agreement

/**
 * The commenter agreement gate: Unknown until it is known whether the reader must accept the
 * agreement; NotRequired lets the reader comment without it.
 */
enum class AgreementGateState { Unknown, NotRequired }
