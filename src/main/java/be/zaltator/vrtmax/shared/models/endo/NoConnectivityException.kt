/*
 * IOException subtype, so handlers catching IOException also catch it.
 */
package be.zaltator.vrtmax.shared.models.endo

import java.io.IOException

class NoConnectivityException(message: String) : IOException(message)
