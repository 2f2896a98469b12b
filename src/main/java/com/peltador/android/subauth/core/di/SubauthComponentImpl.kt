/*
 * Declares an interface that extends SubauthComponent and adds no members.
 */
package com.peltador.android.subauth.core.di

interface SubauthComponentImpl : SubauthComponent
