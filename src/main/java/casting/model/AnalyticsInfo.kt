package casting.model

import kotlinx.serialization.Serializable

/**
 * The analytics block of the receiver's media info. The sender reads none of its fields; they are
 * skipped when decoding with CastJson, which ignores unknown keys.
 */
@Serializable
class AnalyticsInfo
