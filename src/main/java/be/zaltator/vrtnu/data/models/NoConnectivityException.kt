/*
 * Subclasses IOException, so any handler that catches IOException also catches this, and its
 * message may be null.
 */
package be.zaltator.vrtnu.data.models

import java.io.IOException

class NoConnectivityException(message: String?): IOException(message)
