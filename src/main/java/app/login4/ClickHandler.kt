package app.login4

import androidx.lifecycle.lifecycleScope
import be.zaltator.login.ui.RegisterSubmitCoroutine
import be.zaltator.login.ui.VrtRegisterActivity
import android.app.Dialog
import kotlinx.coroutines.launch

/**
 * Click listener shared by two screens. Mode 0 submits the registration of a
 * [VrtRegisterActivity]; any other mode cancels a [Dialog].
 */
internal class ClickHandler(
    private val target: Any,
    private val mode: Int
) : android.view.View.OnClickListener {


    override fun onClick(ViewClickListen: android.view.View?) {
        when (mode) {
            0 -> {
                val activity = target as VrtRegisterActivity
                // The registration runs in the activity's lifecycleScope, so it is cancelled if
                // the activity is destroyed.
                activity.lifecycleScope.launch {
                    RegisterLoginTask(
                        activity, RegisterSubmitCoroutine(activity)
                    ).execute()
                }
            }

            else -> {
                // The cast throws ClassCastException if a nonzero mode is paired with a target
                // that is not a Dialog.
                val dialog = target as Dialog
                dialog.cancel()
            }
        }
    }
}
