/*
 * Declares an empty class with no fields or methods.
 */
package com.peltador.crossword.db;

public class GamesHubDatabaseDAO {
}
