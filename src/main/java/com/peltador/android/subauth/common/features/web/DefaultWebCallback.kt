package com.peltador.android.subauth.common.features.web

/**
 * A [WebCallback] implementation that does nothing.
 */
class DefaultWebCallback: WebCallback
