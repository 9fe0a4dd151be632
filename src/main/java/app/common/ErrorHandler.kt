/*
 * Logs a failure and turns it into a screen reaction through the application context, which must
 * implement ApplicationBinding or the cast throws. Connectivity, interrupted-IO or Apollo network
 * errors anywhere in the cause chain show a network error. A top-level Apollo HTTP 401 or 403 logs
 * the user out, and anything else shows a general error.
 */
package app.common

import app.main.MainActivity2
import be.zaltator.vrtnu.common.model.ErrorInput
import be.zaltator.vrtnu.data.models.NoConnectivityException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import timber.log.Timber
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

fun MainActivity2.handleError(throwable: Throwable) {
    Timber.e(throwable, null)

    val binding = applicationContext as ApplicationBinding

    // The list holds the throwable and each of its causes, so a wrapped exception still matches.
    val throwables = generateSequence(throwable) { it.cause }.toList()
    val isNetworkError = throwables.any { it is NoConnectivityException || it is InterruptedIOException }

    if (isNetworkError) {
        binding.showError(ErrorInput.NetworkError())
        return
    }

    val isBffNetworkError = throwables.any { it is ApolloNetworkException }

    if (isBffNetworkError) {
        binding.showError(ErrorInput.NetworkError())
        return
    }

    if (throwable is ApolloHttpException &&
        (throwable.statusCode == HTTP_UNAUTHORIZED || throwable.statusCode == HTTP_FORBIDDEN)) {
        binding.logout()
        return
    }

    binding.showError(ErrorInput.GeneralError())
}
