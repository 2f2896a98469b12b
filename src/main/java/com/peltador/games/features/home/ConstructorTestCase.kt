/*
 * Pairs a label with a list of constructors. The private modifier keeps the class visible only
 * inside this file.
 */
package com.peltador.games.features.home

private data class ConstructorTestCase(
  val label: String,
  val constructors: List<Constructor<*>>,
)
