/*
 * Base for internal directive models; every concrete subclass must map itself to a public
 * PurrPrivacyDirective.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective

internal abstract class UserPrivacyDirective {
    internal abstract fun toPublic(): PurrPrivacyDirective
}
