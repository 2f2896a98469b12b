package com.peltador.games.base.di

/** Thrown by XwdViewModelFactory when building a view model fails; carries the failure as cause. */
class XWDViewModelFactoryException(cause: Throwable) : RuntimeException(cause)
