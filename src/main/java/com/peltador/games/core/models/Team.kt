package com.peltador.games.core.models

/** One team of the roster: what it does and its members' names, as shown on the team screen. */
data class Team(val type: TeamType, val members: List<String>)
