package app.graphql

/*
 * Fragment data classes that some data classes of this package name under a second name
 * (AudioLiveStreamTile, PageHeader in PageHeader2.kt, RadioFragmentPlaylistItem): each alias points
 * at the one class that holds the fragment's fields.
 */

/** The `action` fragment. */
typealias ActionFragment = Action2

/** The `progress` fragment (VideoProgressAdapter reads it). */
typealias ProgressFragment = ProgressInfo

/** The `actionItem` fragment (ComponentAdapter3 reads it). */
typealias ClickableActionItem = ActionItem2

/** The `image` fragment (templateUrl, focusPoint; app.adapters.ImageFragmentAdapter reads it). */
typealias MediaImage = Image2

/** The `cimMediaTrackingData` fragment (channel name, media reference and title overrides). */
typealias CimMediaTrackingDataFragment = CimMediaTrackingData

/** The `cimMediaTracking` fragment as the mediaPlayer fragment (MediaPlayer.kt) names it. */
typealias CimMediaTracking = CimMediaTrackingData
