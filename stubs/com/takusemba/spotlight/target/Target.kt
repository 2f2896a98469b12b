// Stand-in for Spotlight's (com.github.takusemba:spotlight, no registry serves it) target type.
package com.takusemba.spotlight.target

interface Target
