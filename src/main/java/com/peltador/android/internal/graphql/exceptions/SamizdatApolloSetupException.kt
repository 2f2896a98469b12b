/*
 * An unchecked exception whose message comes from the caller through the overriding message
 * property.
 */
package com.peltador.android.internal.graphql.exceptions

class SamizdatApolloSetupException(override val message: String): RuntimeException()
