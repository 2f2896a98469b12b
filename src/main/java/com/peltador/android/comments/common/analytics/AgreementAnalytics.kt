/*
 * Declares a memberless interface that RealAgreementAnalytics implements; it serves only as a
 * type.
 */
package com.peltador.android.comments.common.analytics

interface AgreementAnalytics
