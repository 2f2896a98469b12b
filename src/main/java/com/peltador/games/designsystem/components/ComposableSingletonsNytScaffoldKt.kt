package com.peltador.games.designsystem.components
