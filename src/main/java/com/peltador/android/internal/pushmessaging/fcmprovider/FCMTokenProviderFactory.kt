/*
 * Declares FCMTokenProviderFactory, a class with no members or state.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider

class FCMTokenProviderFactory {


}
