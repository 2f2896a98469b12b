/*
 * Declares an empty class with no constructor parameters, properties or methods.
 */
package com.peltador.crosswordlib.models

class RGBAtoARGBConverter
