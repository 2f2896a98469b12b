package com.peltador.android.performancetrackerclient.datadog

import com.datadog.android.log.Logger

/** Adds the device and build attributes of the metadata to the logger, so each line carries them. */
object DataDogMetaDataAppender {
    fun append(logger: Logger, metadata: DataDogLoggerMetadata) {
        (metadata.collectDeviceAttributes() + metadata.collectBuildAttributes())
            .forEach { (key, value) -> logger.addAttribute(key, value) }
    }
}
