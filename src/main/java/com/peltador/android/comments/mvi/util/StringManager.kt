/*
 * Declares StringManager, an interface with no members that RealStringManager implements.
 */
package com.peltador.android.comments.mvi.util

interface StringManager{

}
