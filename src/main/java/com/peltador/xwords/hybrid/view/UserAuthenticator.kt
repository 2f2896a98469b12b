/*
 * Marker interface for user authentication; it declares no members.
 */
package com.peltador.xwords.hybrid.view

interface UserAuthenticator
