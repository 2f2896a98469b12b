/*
 * Marker interface with no members, so implementations carry their own specs.
 */
package com.peltador.games.designsystem.components.error

interface ErrorScreenAnimationSpecs {}
