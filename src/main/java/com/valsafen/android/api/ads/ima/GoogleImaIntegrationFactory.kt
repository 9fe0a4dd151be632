package com.valsafen.android.api.ads.ima

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.valsafen.android.api.ValsaFenView

/**
 * Factory for creating [GoogleImaIntegration].
 */
public object GoogleImaIntegrationFactory {
    /**
     * Creates an instance of [GoogleImaIntegration].
     *
     * @param valsafenView
     *        The [ValsaFenView] for which ads will be managed.
     * @param imaSdkSettings
     *        Configuration options for the IMA SDK. Defaults to new settings from [ImaSdkFactory].
     */
    @JvmStatic
    @JvmOverloads
    public fun createGoogleImaIntegration(valsafenView: ValsaFenView, imaSdkSettings: ImaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()): GoogleImaIntegration {
        // When imaSdkSettings is omitted, the default expression runs on every call, so each
        // integration gets settings newly created by ImaSdkFactory. @JvmOverloads gives Java
        // callers that one-argument overload.
        return com.valsafen.android.internal.ads.ima.j(
            valsafenView,
            imaSdkSettings
        )
    }
}
