package casting.model

import kotlinx.serialization.Serializable

/**
 * The DRM block of the receiver's playback info. The sender only needs to know whether the
 * stream is protected (a non-null block); the fields inside are skipped when decoding with
 * CastJson, which ignores unknown keys.
 */
@Serializable
class Drm
