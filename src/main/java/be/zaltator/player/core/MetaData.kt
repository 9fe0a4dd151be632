package be.zaltator.player.core

import android.os.Parcelable
import app.player.EbaContextsSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The player `MetaData` class serves as an Android Parcelable and serializable version of the player metadata.
 */
@Parcelize
@Serializable
data class MetaData(
    // 제목 타이틀
    val title: String? = null,
    // 부제목 서브 타이틀
    val subtitle: String? = null,
    // 이미지 주소
    val image: String? = null,
    // 클래스피케이션
    val classifications: List<ClassificationData>? = null,
    val cimMetaData: CimMetaData? = null,
    @Serializable(with = EbaContextsSerializer::class)
    val ebaContexts: Map<String, Map<String, @RawValue @Contextual Any?>>? = null,
    val ebaFallback: EbaFallback? = null,
    val extras: Map<String, String>? = emptyMap()
): Parcelable
