/*
 * Settings type with no properties, usable wherever a Config2 is expected.
 */
package config

class EmptySettings : Config2
