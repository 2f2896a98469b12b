package com.peltador.games.core.viewmodel

/** A product card of the landing page, as [BaseProductLandingViewModel.productCards] lists them. */
class ProductCardPromo
