package com.peltador.games.common

interface GamesWebViewTracker {
}
