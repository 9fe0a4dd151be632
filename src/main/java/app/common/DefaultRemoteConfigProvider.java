package app.common;

import be.zaltator.vrtnu.data.models.RemoteConfig;

import nv.a_2;

public final class DefaultRemoteConfigProvider implements a_2 {
    @Override
    public final Object invoke() {
        // Each call builds a new RemoteConfig whose only set argument is the first one, false.
        return new RemoteConfig(Boolean.FALSE, null, null, null, null, null, null, 64, null);
    }
}
