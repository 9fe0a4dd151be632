/*
 * Customises Media3's default load-error policy. Some exceptions and out-of-range reads are made
 * fatal. Other failures retry with a delay that grows linearly and is capped at five seconds, and
 * only HTTP error responses allow fallback.
 */
package app.playback2

import android.annotation.SuppressLint
import androidx.media3.common.C
import androidx.media3.common.ParserException
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.min

@SuppressLint("UnsafeOptInUsageError")
class PlaybackLoadErrorPolicy(minimumLoadableRetryCount: Int) :
    DefaultLoadErrorHandlingPolicy(minimumLoadableRetryCount) {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception
        if (exception is ParserException ||
            exception is FileNotFoundException ||
            exception is HttpDataSource.CleartextNotPermittedException ||
            exception is Loader.UnexpectedLoaderException
        ) {
            // C.TIME_UNSET tells the loader not to retry, so these errors surface at once.
            return C.TIME_UNSET
        }
        // reading beyond the end of the resource is not retried
        var throwable: Throwable? = exception
        // Checks the exception itself and then each cause until the chain ends, so a wrapped
        // out-of-range read is caught too.
        while (throwable != null) {
            if (throwable is DataSourceException &&
                throwable.reason == PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE
            ) {
                return C.TIME_UNSET
            }
            throwable = throwable.cause
        }
        // errorCount counts the current error, so the first retry is immediate; an eighth error
        // would give 7000, capped to 5000.
        return min((loadErrorInfo.errorCount - 1) * 1000, 5000)
            .toLong() // 0, 1000, 2000, 3000, 4000, 5000
    }

    override fun isEligibleForFallback(exception: IOException): Boolean {
        // A 404 or 503 qualifies; a 3xx code or any non-HTTP IOException returns false.
        return exception is HttpDataSource.InvalidResponseCodeException &&
                exception.responseCode >= 400
    }
}
