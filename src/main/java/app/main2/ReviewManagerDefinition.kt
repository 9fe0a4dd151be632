/*
 * Supplies the Play in-app review manager, created from the application context.
 */
package app.main2

import be.zaltator.vrtnu.app.ui.main.MainApplication
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ReviewManagerDefinition(private val application: MainApplication) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Narrows the return type to ReviewManager, which the Any? result of Function2 permits; scope
     * and parameters are unused.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ReviewManager {
        return ReviewManagerFactory.create(application.applicationContext)
    }
}
