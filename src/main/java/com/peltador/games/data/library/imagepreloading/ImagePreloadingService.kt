package com.peltador.games.data.library.imagepreloading

/**
 * A service for preloading images.
 */
interface ImagePreloadingService {
    /**
     * Loads images from the specified URLs and caches them for later use.
     *
     * @param imageUrls The list of image URLs to load.
     * @return A [Result] indicating the success or failure of the image loading operation.
     */
    suspend fun loadImages(imageUrls: List<String>): Result<Unit>
}
