package com.peltador.games.features.leaderboard.activity
