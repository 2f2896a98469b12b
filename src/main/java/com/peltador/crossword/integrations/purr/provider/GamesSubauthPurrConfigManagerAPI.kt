/*
 * Declares an empty interface that GamesSubauthPurrConfigManager implements.
 */
package com.peltador.crossword.integrations.purr.provider

interface GamesSubauthPurrConfigManagerAPI {
}
