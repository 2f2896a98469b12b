/*
 * An empty class whose only member is a no-argument constructor marked for injection.
 */
package com.peltador.android.hybrid

import javax.inject.Inject

class HybridScriptInflater @Inject constructor()
