/*
 * Marker interface that makes each settings class here Java-serializable, including its parent
 * reference.
 */
package config

import java.io.Serializable

interface Config2 : Serializable
