/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.peltador.android.subauth.core.di

class PurrNetworkModule
