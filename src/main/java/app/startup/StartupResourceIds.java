/*
 * Holds the string identifier that AppInitializer passes to getString to get the marker value it
 * matches against metadata entries.
 */
package app.startup;

public final class StartupResourceIds {

    public static final int androidx_startup = 2131886132;
}
