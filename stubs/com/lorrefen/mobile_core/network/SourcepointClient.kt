// Stand-in for the network client of the consent SDK's mobile core (Sourcepoint, renamed
// com.lorrefen; not served by the registry). The merged holders of this package hand it the
// configuration blocks of its HTTP client (kind 0 of each holder); the types of those blocks are
// not identifiable from the callers, so each step takes the block as it comes. There is no
// network behind this stand-in: each step accepts the block and leaves it as it is.
package com.lorrefen.mobile_core.network

class SourcepointClient {
    companion object {
        /** Configuration step of [client] (ActionFunction kind 0). */
        @JvmStatic
        fun a(client: SourcepointClient, config: Any?): Any = Unit

        /** Configuration step of [client] (CastStateFunction kind 0). */
        @JvmStatic
        fun b(client: SourcepointClient, config: Any?): Any = Unit

        /** Configuration step of [client] (ClientDispatchFunction kind 0). */
        @JvmStatic
        fun c(client: SourcepointClient, config: Any?): Any = Unit

        /** Client-independent configuration step (MappedLambda kind 1). */
        @JvmStatic
        fun d(config: Any?): Any = Unit

        /** Client-independent configuration step (NavigationMapperFunction kind 0). */
        @JvmStatic
        fun e(config: Any?): Any = Unit

        /** Timeout configuration step of [client] (DescriptorFunction kind 0). */
        @JvmStatic
        fun f(client: SourcepointClient, config: Any?): Any = Unit
    }
}
