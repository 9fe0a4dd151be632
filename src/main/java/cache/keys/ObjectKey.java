/*
 * Key that wraps one non-null object. It feeds the object's toString bytes into a digest and
 * delegates equals and hashCode to the object, so two keys match exactly when their wrapped
 * objects are equal.
 */
package cache.keys;

import facebook.profile.ProfileHelper;

import strings.ToStringUtil;

import java.security.MessageDigest;

import digest.Key;

public final class ObjectKey implements Key {

	public final Object object;

	@Override
	public final void updateDigest(MessageDigest messageDigest) {
		String id = this.object.toString();
		// The digest depends only on toString, so two objects that are equal but print differently
		// give different digests.
		byte[] bytes = id.getBytes(CHARSET);
		messageDigest.update(bytes);
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof ObjectKey)) {
			return false;
		}
		
		return this.object.equals(((ObjectKey)obj).object);
	}

	@Override
	public final int hashCode() {
		return object.hashCode();
	}

	@Override
	public final String toString() {
		return ToStringUtil.finish(new StringBuilder("ObjectKey{object="), this.object, '}');
	}

	public ObjectKey(Object object) {
		super();
		// Rejecting null here is what lets equals, hashCode and updateDigest call the object
		// without checks.
		ProfileHelper.requireNonNull(object, "Argument must not be null");
		this.object = object;
	}
}
