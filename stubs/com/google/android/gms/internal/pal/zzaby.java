package com.google.android.gms.internal.pal;

/**
 * Stand-in for the Google PAL SDK's internal byte string (the PAL SDK is not served by the
 * registry): only the members that app.keyinput.ComposeHelpers.escapeProtoBytes reads.
 */
public abstract class zzaby {
    /** The number of bytes. */
    public abstract int zzd();

    /** The byte at [index]. */
    public abstract byte zza(int index);
}
