package com.peltador.games.features.hybrid.di

class HybridModule
