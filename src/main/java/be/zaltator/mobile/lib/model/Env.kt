/*
 * Names the backend base URLs for each deployment: three fixed singletons carry preset URLs with
 * ids 0 to 2, and Local carries caller-supplied URLs with id 3. Every variant can be sent through
 * a Parcel and through kotlinx serialization. Singletons write only an int marker and hand back
 * the same instance when read, while Local writes its three URLs and rebuilds a new instance from
 * them.
 */
package be.zaltator.mobile.lib.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class Env(
  val id : Int,
  val mediaServices : String,
  val ddtServices : String,
  val welsaNorServices : String
) : Parcelable {
  @Serializable
  object Production : Env(
    id = 0,
    mediaServices = "https://media-services-public.example/video-aggregator-web/rest/external/v2/",
    ddtServices = "https://ddt.profiel.example/",
    welsaNorServices = "https://services-welsanor-service.example/external/v1/"
  ) {
    override fun describeContents() = 0
    /**
     * Only a single int is written, since the singleton has no state to store.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<Production> = object : Parcelable.Creator<Production> {
      override fun createFromParcel(parcel: Parcel): Production {
        // The marker is read and discarded so the parcel position matches what writeToParcel
        // wrote, and the existing singleton is returned so identity checks still hold.
        parcel.readInt()
        return Production
      }

      override fun newArray(size: Int) = arrayOfNulls<Production>(size)
    }
  }

  @Serializable
  object Staging : Env(
    id = 1,
    mediaServices = "https://media-services-public-stag.example/video-aggregator-web/rest/external/v2/",
    ddtServices = "https://ddt.profiel-stag.example/",
    welsaNorServices = "https://services-welsanor-service-stag.example/external/v1/"
  ) {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<Staging> = object : Parcelable.Creator<Staging> {
      override fun createFromParcel(parcel: Parcel): Staging {
        parcel.readInt()
        return Staging
      }

      override fun newArray(size: Int) = arrayOfNulls<Staging>(size)
    }
  }

  @Serializable
  object Development : Env(
    id = 2,
    mediaServices = "https://media-services-public-dev.example/video-aggregator-web/rest/external/v2/",
    ddtServices = "https://ddt.profiel-dev.example/",
    welsaNorServices = "https://services-welsanor-service-dev.example/external/v1/"
  ) {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<Development> = object : Parcelable.Creator<Development> {
      override fun createFromParcel(parcel: Parcel): Development {
        parcel.readInt()
        return Development
      }

      override fun newArray(size: Int) = arrayOfNulls<Development>(size)
    }
  }

  /**
   * As a data class, two Local values are equal when all three URLs match, whatever instance they
   * came from.
   */
  @Serializable
  data class Local(
    val localMediaServices : String,
    val localDdtServices : String,
    val localWelsaNorServices : String
  ) : Env(
    id = 3,
    mediaServices = localMediaServices,
    ddtServices = localDdtServices,
    welsaNorServices = localWelsaNorServices
  ) {
    override fun describeContents() = 0
    /**
     * The write order must match the read order in createFromParcel, because the three fields are
     * all strings and are told apart only by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(localMediaServices)
      out.writeString(localDdtServices)
      out.writeString(localWelsaNorServices)
    }

    /**
     * Naming the companion CREATOR gives Local the static CREATOR field that Android requires.
     */
    companion object CREATOR : Parcelable.Creator<Local> {
      /**
       * The !! throws if a null string is read, which a parcel filled by writeToParcel cannot
       * contain because all three fields are non-null.
       */
      override fun createFromParcel(parcel: Parcel) = Local(
        localMediaServices = parcel.readString()!!,
        localDdtServices = parcel.readString()!!,
        localWelsaNorServices = parcel.readString()!!
      )

      override fun newArray(size: Int) = arrayOfNulls<Local>(size)
    }
  }
}
