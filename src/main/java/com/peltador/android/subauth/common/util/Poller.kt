/*
 * Declares a generic marker interface with no members.
 */
package com.peltador.android.subauth.common.util

interface Poller<T>
