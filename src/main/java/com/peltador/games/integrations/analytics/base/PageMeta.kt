/*
 * Declares an empty marker interface with no members of its own.
 */
package com.peltador.games.integrations.analytics.base

interface PageMeta
