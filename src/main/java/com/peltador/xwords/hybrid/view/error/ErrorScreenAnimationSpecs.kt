/*
 * Marker type with no members, implemented by BaseErrorAnimationSpecs.
 */
package com.peltador.xwords.hybrid.view.error

internal interface ErrorScreenAnimationSpecs
