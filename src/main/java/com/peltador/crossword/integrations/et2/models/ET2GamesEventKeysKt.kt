package com.peltador.crossword.integrations.et2.models
