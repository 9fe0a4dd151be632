/*
 * Lays out the profile screens as a full-size column painted with the surface colour from
 * ButtonLocals. The column holds a NavHost that uses the activity's nav controller and graph
 * builder and starts at ComponentModel.title.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import app.ui.utils.ButtonLocals
import app.graphql.ComponentModel

class ProfileScaffold(private val activity: ProfileActivity) {

    @Composable
    fun Content() {

        val modifier = Modifier.fillMaxSize()
        val colors = ButtonLocals.current

        Column(modifier = modifier.background(
            colors.surface(),
            shape = RectangleShape
        )) {
            // The builder lambda is remembered per activity, so NavHost gets a stable builder
            // across recompositions, and the activity's buildNavGraph fills in the graph.
            NavHost(
                navController = activity.getNavController(),
                startDestination = ComponentModel.title,
                builder = remember(activity) {
                    { builder: NavGraphBuilder -> activity.buildNavGraph(builder) }
                }
            )
        }
    }
}
