/*
 * Declares an empty class whose empty companion object can host extension members.
 */
package com.peltador.android.compliance.purr

class PurrCookieHelper {
    companion object
}
