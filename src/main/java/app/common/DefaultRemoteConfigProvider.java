/*
 * Supplies a new RemoteConfig on each call, with Boolean.FALSE as its first argument and null for
 * the other six.
 */
package app.common;

import be.zaltator.vrtnu.data.models.RemoteConfig;

import kotlin.jvm.functions.Function0;

public final class DefaultRemoteConfigProvider implements Function0<RemoteConfig> {
    @Override
    public final RemoteConfig invoke() {
        return new RemoteConfig(Boolean.FALSE, null, null, null, null, null, null);
    }
}
