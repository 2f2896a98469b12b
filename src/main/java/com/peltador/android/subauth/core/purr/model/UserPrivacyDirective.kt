/*
 * Base for privacy directives, each converted to its public form.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective

sealed class UserPrivacyDirective {
    internal abstract fun toPublic(): PurrPrivacyDirective
}
