/*
 * Defines an internal RuntimeException built only from a message string.
 */
package com.peltador.android.subauth.core.devsettings.purr

internal class MockPurrGraphQLFactoryException : RuntimeException {
    internal constructor(message: String) : super(message)
}
