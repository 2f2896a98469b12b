package com.peltador.android.internal.pushmessaging.provider

/**
 * Source of the Firebase Cloud Messaging token (FCMTokenProviderImpl).
 */
interface FCMTokenProvider
