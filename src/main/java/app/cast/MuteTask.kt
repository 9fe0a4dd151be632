/*
 * With a remote client present, writes the mute flag locally first, retrying compareAndSet until
 * it holds, then sends the mute request; a null status stays null.
 */
package app.cast

class MuteTask(val player: CastController, val muted: Boolean) : Runnable {
    override fun run() {
        val mediaClient = player.remoteMediaClient ?: return
        while (true) {
            val stateFlow = player.statusFlow
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, current?.copy(muted = muted))) {
                break
            }
        }
        mediaClient.setStreamMute(muted)
            .setResultCallback(StatusResultCallback(player))
    }
}
