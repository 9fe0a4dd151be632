/*
 * Builds a NativeAesDecryptor from key and IV buffers and returns a Result rather than throwing:
 * any Exception from the constructor becomes a failure that keeps the original as its cause.
 */
package com.valsafen.android.core.player.drm

import com.valsafen.android.internal.util.Result
import java.nio.ByteBuffer

class NativeAesDecryptorFactory {
  companion object {
    @JvmStatic
    fun create(key: ByteBuffer, iv: ByteBuffer): Result<NativeAesDecryptor> = try {
      Result.success(NativeAesDecryptor(key, iv))
    } catch (e: Exception) {
      Result.failure<NativeAesDecryptor>(
        Exception("Error during initialization of the AES128 decryptor.", e)
      )
    }
  }
}
