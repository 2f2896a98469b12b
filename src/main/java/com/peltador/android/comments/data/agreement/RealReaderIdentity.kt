/*
 * Exposes the Subauth instance, which the repository uses to read the current user.
 */
package com.peltador.android.comments.data.agreement

import com.peltador.android.subauth.core.api.setup.Subauth
import javax.inject.Inject

class RealReaderIdentity @Inject constructor(
    val subauth: Subauth,
)
