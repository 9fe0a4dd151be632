package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import be.zaltator.vrtnu.profile.ProfileComposeViewModel

/**
 * Registers [ResumeEventHandler] on the screen's lifecycle while the profile page shows: each resume
 * of an adult's page refreshes the profiles (the state is read when the event arrives).
 */
@Composable
fun ProfileResumeEffect(viewModel: ProfileComposeViewModel, state: State<ProfileState>) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val handler = remember(viewModel, state) { ResumeEventHandler(viewModel, state) }
    DisposableEffect(lifecycleOwner, handler) {
        val observer = LifecycleEventObserver { owner, event -> handler(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
