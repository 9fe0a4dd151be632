package app.consents2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import be.zaltator.consents.internal.SourcePointConfigValues

import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.util.userConsents

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The static field holds an Application rather than an Activity.
 */
@SuppressLint("StaticFieldLeak")
object ConsentsState {
    /**
     * Must be assigned before either consents screen is shown; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: Application
    lateinit var sourcePointConfigValues: SourcePointConfigValues
    var pendingConsentContinuation: Continuation<Boolean>? = null

    val consents = SPConsents()
    /**
     * Starts with the consents instance, so reads see it until another value is emitted.
     */
    val consentsFlow = MutableStateFlow<SPConsents?>(consents)

    /** The consent as it stands now. */
    val spConsents: SPConsents?
        get() = consentsFlow.value

    /**
     * The start's consent step: a consent kept on the device from an earlier run is handed over
     * at once (ads, audience tracking and the EBA context follow [consentsFlow]); where none is
     * kept yet, waits until the consent screens hand one over. Returns it.
     */
    suspend fun awaitConsents(): SPConsents? =
        userConsents(app, sourcePointConfigValues.toSpConfig())?.also { consentsFlow.emit(it) } ?: consentsFlow.first { it !== consents }

    /**
     * Checks if the specified purposes have been consented for a vendor.
     */
    fun hasConsent(vendorId: VendorId, purposes: List<Purpose>?): Boolean {
        // A null state means no consent for any vendor.
        val consentState = consentsFlow.value ?: return false


        val vendorConsent = consentState.gdpr
            ?.consent
            ?.grants
            ?.get(vendorId.id) ?: return false

        // If the vendor's own grant is false, its purpose grants are ignored.
        if (!vendorConsent.granted) return false

        // Filter and collect only granted purposes
        val grantedPurposeIds = vendorConsent.purposeGrants
            .filter { it.value }
            .keys

        // Check each required purpose
        return when {
            // A null or empty purposes list requires only the vendor grant.
            purposes.isNullOrEmpty() -> true
            else -> purposes.all { purpose -> grantedPurposeIds.contains(purpose.id) }
        }
    }

    suspend fun fetchAppSetId(context: Context): String? = suspendCancellableCoroutine { cont ->
        val client: AppSetIdClient = AppSet.getClient(context)
        val task: Task<AppSetIdInfo> = client.appSetIdInfo

        // A Task completes once, so only one of these listeners resumes the continuation.
        task.addOnSuccessListener { info: AppSetIdInfo ->
            cont.resume(info.id)  // The app set ID
        }
        // Failure resumes with null instead of throwing, so callers must handle a missing id.
        task.addOnFailureListener {
            cont.resume(null)
        }
    }
}
