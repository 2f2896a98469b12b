/*
 * Declares a class with no constructor parameters, properties or members.
 */
package com.peltador.games.features.home.models

class DynamicCrossplayCardConfig
