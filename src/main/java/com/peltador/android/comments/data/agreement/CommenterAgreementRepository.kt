package com.peltador.android.comments.data.agreement

/**
 * Marker interface with no members.
 */
interface CommenterAgreementRepository
