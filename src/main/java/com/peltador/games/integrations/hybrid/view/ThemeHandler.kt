/*
 * Declares an empty interface with no members to implement.
 */
package com.peltador.games.integrations.hybrid.view

interface ThemeHandler
