/*
 * Holds a games-hub database DAO and a network DAO, both passed to its constructor, and adds no
 * other behaviour.
 */
package com.peltador.crossword.models;

import com.peltador.crossword.db.GamesHubDatabaseDAO;
import com.peltador.crossword.service.GamesHubNetworkDAO;

public class MobileGamesHub {

    private final GamesHubDatabaseDAO databaseDAO;
    private final GamesHubNetworkDAO networkDAO;

    public MobileGamesHub(GamesHubDatabaseDAO databaseDAO, GamesHubNetworkDAO networkDAO) {
        this.databaseDAO = databaseDAO;
        this.networkDAO = networkDAO;
    }
}
