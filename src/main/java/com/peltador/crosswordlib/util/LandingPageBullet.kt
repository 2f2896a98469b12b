/*
 * Gson-mapped single bullet whose JSON "title" key fills bulletPoint.
 */
package com.peltador.crosswordlib.util

import com.google.gson.annotations.SerializedName

data class LandingPageBullet(@SerializedName("title") val bulletPoint: String)
