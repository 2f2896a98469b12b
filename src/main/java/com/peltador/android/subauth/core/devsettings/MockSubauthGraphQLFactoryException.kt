/*
 * An unchecked exception that carries only a message and is visible only inside this module.
 */
package com.peltador.android.subauth.core.devsettings

internal class MockSubauthGraphQLFactoryException(message: String) : RuntimeException(message)
