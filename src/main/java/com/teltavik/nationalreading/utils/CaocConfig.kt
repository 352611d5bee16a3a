/*
 * Crash-screen settings with a builder: create copies the settings in force, the setters change
 * the copy, and apply makes it current and installs the handler.
 */
package com.teltavik.nationalreading.utils

import java.io.Serializable

/**
 * Settings of the crash handler in CustomActivityOnCrash. Serializable, because the crash screen
 * receives the settings in force through its Intent.
 */
class CaocConfig : Serializable {

    /**
     * false leaves crashes to the handler that was installed before.
     */
    var isEnabled = true

    /**
     * Private, so builders only come from create and always start from the current settings.
     */
    class Builder private constructor() {

        private val config = CaocConfig()

        /**
         * Whether the crash screen is shown for uncaught exceptions.
         */
        fun enabled(isEnabled: Boolean): Builder {
            config.isEnabled = isEnabled
            return this
        }

        /**
         * Makes these the settings in force and installs the crash handler.
         */
        fun apply() {
            // The builder's own object becomes the one in force, so further setter calls on the
            // same builder also change the live settings.
            CustomActivityOnCrash.config = config
            CustomActivityOnCrash.install()
        }

        companion object {
            /**
             * Starts from the settings in force, so only what is set here changes.
             */
            @JvmStatic
            fun create(): Builder {
                val builder = Builder()
                builder.config.isEnabled = CustomActivityOnCrash.config.isEnabled
                return builder
            }
        }
    }

    companion object {
        /**
         * Fixed, so a config written into the crash Intent deserializes under the same class.
         */
        private const val serialVersionUID = 1L
    }
}
