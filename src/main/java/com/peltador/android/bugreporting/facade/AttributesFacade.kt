/*
 * Declares an interface with no members, so it serves only as a type.
 */
package com.peltador.android.bugreporting.facade

interface AttributesFacade
