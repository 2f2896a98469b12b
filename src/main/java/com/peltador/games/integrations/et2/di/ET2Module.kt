package com.peltador.games.integrations.et2.di

/**
 * Empty holder type; it declares no bindings or members.
 */
class ET2Module
