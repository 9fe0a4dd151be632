// Stand-in for the Gemius audience SDK (com.gemius.sdk), which the registry does not serve.
package com.gemius.sdk.stream;

public class PlayerData {
}
