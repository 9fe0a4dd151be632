/*
 * Holds the two push registration APIs that RegisterPushTokenAction chooses between.
 */
package app.repository

import app.api.PushRegistrationApi

internal class PushServices(
    val primaryService: PushRegistrationApi,
    val fallbackService: PushRegistrationApi
)
