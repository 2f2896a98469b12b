// Stand-in for Spotlight's (com.github.takusemba:spotlight, no registry serves it) circle shape.
package com.takusemba.spotlight.shape

class Circle(val radius: Float)
