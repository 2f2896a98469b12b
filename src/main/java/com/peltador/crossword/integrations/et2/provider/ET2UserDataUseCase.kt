/*
 * Read-only user fields, where only isEntitled is non-nullable.
 */
package com.peltador.crossword.integrations.et2.provider

interface ET2UserDataUseCase {
    val userName: String?
    val userEmail: String?
    val isEntitled: Boolean
    val segments: Set<*>?
}
