/*
 * A Key that adds no bytes to a digest, shared through the single INSTANCE.
 */
package cache.keys;

import java.security.MessageDigest;

import digest.Key;

public final class EmptySignature implements Key {

	public static final EmptySignature INSTANCE = new EmptySignature();

	@Override
	public final void updateDigest(MessageDigest messageDigest) {}

	@Override
	public final String toString() {
		return "EmptySignature";
	}
}
