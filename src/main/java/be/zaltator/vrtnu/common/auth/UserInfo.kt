/*
 * Immutable record of five required strings plus an optional picture, KidUserInfo map and
 * UserAccessibility; @Parcelize generates its Parcelable implementation.
 */
package be.zaltator.vrtnu.common.auth

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import wq.m_2

@m_2(generateAdapter = true)
@Parcelize
data class UserInfo(
    val sub: String,
    val given_name: String,
    val family_name: String,
    val birthdate: String,
    val picture: String?,
    val marketing_id: String,
    val subprofiles: Map<String, KidUserInfo>?,
    val accessibility: UserAccessibility?,
) : Parcelable
