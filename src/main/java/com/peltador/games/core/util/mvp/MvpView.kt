/*
 * An empty marker interface with no members, used as the type for views.
 */
package com.peltador.games.core.util.mvp

interface MvpView
