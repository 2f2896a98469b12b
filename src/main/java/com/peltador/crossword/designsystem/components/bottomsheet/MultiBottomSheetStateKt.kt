package com.peltador.crossword.designsystem.components.bottomsheet
