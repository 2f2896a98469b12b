package com.peltador.android.comments.data.agreement

import com.peltador.android.subauth.core.api.setup.Subauth

/**
 * Holds the Subauth instance that supplies the current user.
 */
class RealReaderIdentity(
    val subauth: Subauth,
)
