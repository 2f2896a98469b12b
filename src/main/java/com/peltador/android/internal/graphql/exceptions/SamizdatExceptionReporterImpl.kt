/*
 * Declares an empty class with no members, constructor parameters or declared supertype.
 */
package com.peltador.android.internal.graphql.exceptions

class SamizdatExceptionReporterImpl
