/*
 * Declares an empty module class with no members or provider methods.
 */
package com.peltador.android.subauth.core.di

class SubauthModule
