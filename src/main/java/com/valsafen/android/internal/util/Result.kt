/*
 * Holds a value or an error: success leaves error null, and failure leaves value null.
 */
package com.valsafen.android.internal.util

data class Result<T>(
  val value: T?,
  val error: Throwable?
) {
  companion object {
    fun <T> success(o: T): Result<T> {
      return Result(o, null)
    }

    fun <T> failure(error: Throwable): Result<T> {
      return Result(null, error)
    }
  }
}
