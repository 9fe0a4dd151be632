/*
 * Turns raw device orientation angles into named orientation states. A change is reported to the
 * listener only when the angle falls inside a known band, differs from the last stored state, and
 * the system auto-rotate setting is on. The stored state changes only on a reported change, so
 * repeated readings within one band notify once. Angles outside the bands are ignored.
 */
package app.platform

import android.content.Context
import android.provider.Settings
import android.view.OrientationEventListener

class RotationListener(
    private val context: Context
) : OrientationEventListener(context) {
    /**
     * Starts as Unknown, so the first reading inside any known band counts as a change.
     */
    private var orientationState: OrientationState = OrientationState.UnknownOrientation
    /**
     * While null, accepted changes still update the stored state but notify no one.
     */
    var listener: OrientationListener? = null

    /**
     * Five states; isLandscape is true only for Landscape270 and Landscape90.
     */
    sealed interface OrientationState {
        val isLandscape: Boolean
            get() = this == Landscape270 || this == Landscape90

        /**
         * Each state object equals only an instance of its own type, keeps a fixed hashCode, and
         * has a toString that names the angle rather than the object.
         */
        object Landscape270 : OrientationState {
            override fun equals(other: Any?): Boolean {
                return this === other || other is Landscape270
            }

            override fun hashCode(): Int {
                return -1527085420
            }

            override fun toString(): String {
                return "Orientation270"
            }
        }

        object Landscape90 : OrientationState {
            override fun equals(other: Any?): Boolean {
                return this === other || other is Landscape90
            }

            override fun hashCode(): Int {
                return 1613307374
            }

            override fun toString(): String {
                return "Orientation90"
            }
        }

        object Portrait0 : OrientationState {
            override fun equals(other: Any?): Boolean {
                return this === other || other is Portrait0
            }

            override fun hashCode(): Int {
                return -1887620487
            }

            override fun toString(): String {
                return "Orientation0"
            }
        }

        object PortraitReversed : OrientationState {
            override fun equals(other: Any?): Boolean {
                return this === other || other is PortraitReversed
            }

            override fun hashCode(): Int {
                return -1527086350
            }

            override fun toString(): String {
                return "Orientation180"
            }
        }

        object UnknownOrientation : OrientationState {
            override fun equals(other: Any?): Boolean {
                return this === other || other is UnknownOrientation
            }

            override fun hashCode(): Int {
                return 49025681
            }

            override fun toString(): String {
                return "Unknown"
            }
        }
    }

    fun interface OrientationListener {
        fun onStateChanged(state: OrientationState)
    }

    override fun onOrientationChanged(orientation: Int) {
        // Bands are roughly ten degrees either side of 0, 90, 180 and 270, with 350..360 also
        // mapping to Portrait0. For example, 85 gives Landscape90, 45 gives Unknown, and the
        // flat-device value -1 gives Unknown.
        val newOrientationState = when (orientation) {
            in 0..10, in 350..360 -> OrientationState.Portrait0
            in 80..100 -> OrientationState.Landscape90
            in 170..190 -> OrientationState.PortraitReversed
            in 260..280 -> OrientationState.Landscape270
            else -> OrientationState.UnknownOrientation
        }
        // Unknown never replaces the stored state, so passing through a gap between bands keeps
        // the last known state.
        if (newOrientationState != orientationState && newOrientationState != OrientationState.UnknownOrientation) {
            // Reads the auto-rotate setting on each candidate change; any exception while reading
            // it counts as rotation being off.
            val rotationEnabled = try {
                Settings.System.getInt(context.contentResolver, "accelerometer_rotation") == 1
            } catch (error: Exception) {
                false
            }
            // With auto-rotate off the state is left unchanged, so the same band is tested again
            // on the next reading.
            if (rotationEnabled) {
                orientationState = newOrientationState
                listener?.onStateChanged(newOrientationState)
            }
        }
    }
}
