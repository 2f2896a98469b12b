package com.peltador.crossword.features.packs.screens.allpacks

class PacksViewModelException(message: String) : RuntimeException(message)
