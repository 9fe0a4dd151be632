/*
 * Marks types as Android Parcelable through one shared interface that adds no members.
 */
package be.zaltator.login.userservices.ext

import android.os.Parcelable

interface KParcelable : Parcelable
