// Stand-in for the Adobe media heartbeat SDK (com.adobe.primetime.va.simple), which the registry
// does not serve. Where and as what the heartbeats are reported.
package com.adobe.primetime.va.simple;

public class MediaHeartbeatConfig {
    public String trackingServer;
    public String channel;
    public String ovp;
    public String appVersion;
    public String playerName;
    public Boolean ssl;
    public Boolean debugLogging;
}
