/*
 * Handles a one-argument call by a fixed tag, pairing the argument with the captured call value,
 * whose type depends on the tag. Tags 0 and 2 pass composable content to s0.z.d, and tag 3 makes
 * one call per map entry. Tags 4 and 5 register a chat view model factory and five profile routes.
 * Tag 6 makes a sequence of calls on the receiver, ending with a fixed tag string, and tag 7
 * registers a downloads listener. Tag 1 forwards an error to the consent library, and any other
 * tag formats an indexed entry.
 */
package app.consent.screen

import app.dynamicpage.NoContentItemContent
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.profile.ProfileActivity
import be.zaltator.vrtnu.profile.ProfileBackRoute
import be.zaltator.vrtnu.profile.ProfileContentRoute
import be.zaltator.vrtnu.profile.ProfileDestination
import be.zaltator.vrtnu.profile.ProfileListRoute
import be.zaltator.vrtnu.profile.ProfileScreenDestination
import be.zaltator.vrtnu.profile.ProfileSecuredRoute
import com.lorrefen.cmplibrary.SpConsentLibImpl
import app.ui.downloads.DownloadsRegistration
import app.ui.downloads.DownloadsViewModel
import chat.ui.ChatViewModel
import app.main2.ViewModelStoreDefinition
import analytics.EbaProviderImpl

class SwitchLambda(private val call: Any?, private val tag: Int) :
    Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (tag) {
            0 -> {
                val receiver = p as s0.z
                // Runs every captured lambda on the receiver in list order before the fixed row is
                // passed on; an empty list goes straight to it.
                for (lambda in call as List<Function1<s0.z, Any?>>) {
                    lambda(receiver)
                }
                s0.z.d(receiver, null, ComposableSingletons.playerTestRow, 3)
                return Unit
            }

            1 -> {
                val receiver = call as SpConsentLibImpl
                val receiver_2 = p as Throwable
                // Returns whatever SpConsentLibImpl.s gives for this library instance and error.
                return SpConsentLibImpl.s(receiver, receiver_2)
            }

            2 -> {
                val receiver = p as s0.z
                // Same call shape as tag 0, but the content wraps the captured component and no
                // lambdas run first.
                s0.z.d(
                    receiver,
                    null,
                    n1.a_2(
                        -630084112,
                        true,
                        NoContentItemContent(call as DynamicPageComponent)
                    ),
                    3
                )
                return Unit
            }

            3 -> {
                val receiver = p as uw.a_2
                // Makes one call per map entry, in the map's iteration order, pairing each key
                // with its value's descriptor; an empty map makes no calls.
                for (entry in (call as sw.f_2<*>).e.entries) {
                    uw.a_2.a(receiver, entry.key as String, (entry.value as sw.c_2<*>).descriptor)
                }
                return Unit
            }

            4 -> {
                val receiver = p as jy.a_2
                // The view model definition holds the captured provider and is registered as a
                // factory.
                val value = ViewModelStoreDefinition(call as EbaProviderImpl)
                val instanceFactory = hy.a_2(
                    gy.a_2(
                        my.b_2.c,
                        ChatViewModel::class,
                        value,
                        gy.b_2.Factory
                    )
                )
                receiver.a(instanceFactory)
                return Unit
            }

            5 -> {
                val receiver = p as t8.v_2
                val activity = call as ProfileActivity
                // Five routes are registered in this order, each with content bound to the same
                // activity and with the same null and 254 arguments.
                u8.p_2.a(
                    receiver, ProfileDestination.Profile2.route,
                    null,
                    null,
                    null,
                    n1.a_2(2083648705, true, ProfileScreenDestination(activity)),
                    254
                )
                u8.p_2.a(
                    receiver,
                    ProfileDestination.Settings2.route,
                    null,
                    null,
                    null,
                    n1.a_2(
                        -589357334,
                        true,
                        ProfileContentRoute(activity)
                    ),
                    254
                )
                u8.p_2.a(
                    receiver,
                    ProfileDestination.NotificationSettings.route,
                    null,
                    null,
                    null,
                    n1.a_2(
                        -1716733879,
                        true,
                        ProfileSecuredRoute(activity)
                    ),
                    254
                )
                u8.p_2.a(
                    receiver,
                    ProfileDestination.Preferences.route,
                    null,
                    null,
                    null,
                    n1.a_2(
                        1450856872,
                        true,
                        ProfileBackRoute(activity)
                    ),
                    254
                )
                u8.p_2.a(
                    receiver,
                    ProfileDestination.PinCode.route,
                    null,
                    null,
                    null,
                    n1.a_2(
                        323480327,
                        true,
                        ProfileListRoute(activity)
                    ),
                    254
                )
                return Unit
            }

            6 -> {
                val receiver = p as x2.a0_2
                // Passes the captured string first, then 0, then a fixed tag string last, all on
                // the same receiver in this order.
                x2.w_2.f(
                    receiver,
                    call as String
                )
                x2.w_2.g(receiver, 0)
                x2.x_2.a(receiver)
                x2.w_2.i(
                    receiver,
                    "profile_selection_kids_zone_button"
                )
                return Unit
            }

            7 -> {
                val receiver = call as DownloadsViewModel
                val tracker = receiver.tracker
                // The listener is added on every call, while the monitor start below happens at
                // most once.
                tracker.listeners.add(receiver.listener)
                // Start the monitor once, when the first registration happens
                val monitor = tracker.monitor
                if (!monitor.started) {
                    // The flag is set before start() runs, so a registration made during start
                    // already sees it set and does not start the monitor again.
                    monitor.started = true
                    monitor.start()
                }
                // The returned registration wraps the view model.
                return DownloadsRegistration(receiver)
            }

            else -> {
                val index = p as Int
                val descriptor = call as ww.r1_2
                // Joins descriptor.e[index] and descriptor.i(index).a() with ": ".
                return descriptor.e[index] + ": " + descriptor.i(index).a()
            }
        }
    }
}
