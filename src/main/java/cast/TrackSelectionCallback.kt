package cast

import app.cast.CastController
import app.cast.RefreshOnFailureCallback

/**
 * After a request that changes the receiver's active tracks (subtitles on/off): when the receiver
 * rejects it, the active track ids are read back from the receiver.
 */
class TrackSelectionCallback(player: CastController) : RefreshOnFailureCallback(player)
