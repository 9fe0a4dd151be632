/*
 * An IOException subtype with an optional message, caught by IOException handlers.
 */
package be.zaltator.lib_exoplayer

import java.io.IOException

class MediaItemException(override val message: String? = null) : IOException(message)
