/*
 * Packs several small, unrelated callbacks into one final class. Its int kind decides only what
 * apply does: kind 2 rebuilds a media format object from a Bundle, kind 3 reads a long from the
 * next cursor row, and any other kind returns a playback position. The other interface methods
 * ignore kind. They test item keys against filters, hand player events on, test four type codes
 * against two fixed patterns, and parse a serialized AES-GCM key record into a key handle. The
 * static helpers for string joining, map filling, position reset and a one-element service
 * iterator share no state with instances.
 */
package app.adapters;

import core.KeyHandle;
import core.PlaybackController;

import android.database.Cursor;
import android.os.Bundle;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.common.a_2;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.c_2;

import media.ColorMetadata;
import media.NameValue;
import media.StringNormalizer;

import ads.AdLoader;

import tags.Tagged;

import com.google.common.collect.h_2;
import com.google.common.collect.p_2;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.o_2;

import util.ArrayUtil;
import util.BundleUtil;
import util.ListenerSet;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import aead.AesGcmKey;
import aead.AesGcmParameters;
import aead.AesGcmParamsHelper;

import analytics.AnalyticsListener;

import bytes.ByteSequence;

import player.Player;

import playback.PositionState;

import proto.AesGcmKeyProto;

import providers.DefaultServiceProvider;

import registry.ParserRegistry;
import registry.KeyData;
import registry.AnyMessage;

import secrets.SecretData;

import spi.ServiceProvider;

import items.Item;

import lifecycle.Releasable;

import matching.ItemMatching;

/**
 * One instance can be passed wherever any of these interfaces is expected. Its only state is kind,
 * which a constructor sets once and which only apply reads.
 */
public final class TaggedAdapter implements ItemMatching.Matcher, Tagged, AdLoader.Listener, ParserRegistry.ParameterParser, ListenerSet.ListenerEvent, Player.Listener, c_2.b_2, Releasable {
    /**
     * Picks the branch in apply: 2 and 3 have their own cases, and every other value takes the
     * default position branch, including the 8 set by the two-argument constructor.
     */
    public final int kind;

    public TaggedAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * new StringBuilder(a) throws NullPointerException when a is null, while a null b, c or d is
     * appended as the text "null". For example, concat4("x", null, "y", "z") gives "xnullyz".
     */
    public static String concat4(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * Same rules as concat4 with one more part: only the first argument must be non-null.
     */
    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Acts like a service lookup that always yields exactly one DefaultServiceProvider. Any
     * Throwable while building it is rethrown as ServiceConfigurationError with the same message
     * and cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Stores key1 with i and then key2 with i2, so when both keys are equal the map keeps i2. For
     * example, putPair(1, m, "a", 2, "a") leaves "a" mapped to 2.
     */
    public static void putPair(int i, HashMap hashMap, String key1, int i2, String key2) {
        hashMap.put(key1, Integer.valueOf(i));
        hashMap.put(key2, Integer.valueOf(i2));
    }

    /**
     * Resets the controller's state object first and only then applies positionMs, so the new
     * position is set after the reset, not before it.
     */
    public static void resetPosition(PlaybackController receiver, long positionMs) {
        receiver.state().reset();
        receiver.setPosition(positionMs);
    }

    /**
     * The filter decides the match alone and gets only the service item's key; no other part of
     * service is looked at.
     */
    @Override
    public boolean matchesFilter(Item service, Item filter) {
        return filter.matches(service.getKey());
    }

    /**
     * Converts obj according to kind. obj must be the type that branch casts to, or a
     * ClassCastException follows.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Rebuilds a format object field by field. Each value is read under a fixed a_2 key,
            // and where the key is absent it is taken from the matching field of the shared
            // default instance a_2.M.
            case 2:
                Bundle bundle = (Bundle) obj;
                a_2 defaults = a_2.M;
                a_2.a_3 builder = new a_2.a_3();
                // The class loader is set before getParcelable and getParcelableArrayList run,
                // because Android unmarshals parcelable values with the bundle's class loader.
                if (bundle != null) {
                    ClassLoader classLoader = BundleUtil.class.getClassLoader();
                    int sdkLevel = ArrayUtil.SDK_LEVEL;
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(a_2.N);
                builder.a = string == null ? defaults.a : string;
                String string2 = bundle.getString(a_2.O);
                builder.b = string2 == null ? defaults.b : string2;
                // Each list entry is a nested Bundle holding one name and one value. A missing
                // list becomes the constant p_2.g; otherwise the entries are collected in order
                // into a new list.
                List<Bundle> labelBundles = bundle.getParcelableArrayList(a_2.t0);
                p_2 plistData = null;
                if (labelBundles == null) {
                    plistData = p_2.g;
                } else {
                    h_2.b_2 plistDataBuilder = h_2.b;
                    h_2.a_2 plistDataBuilder2 = new h_2.a_2();
                    for (int i = 0; i < labelBundles.size(); i++) {
                        Bundle involvedPartyBundle = labelBundles.get(i);
                        // A null entry or a null value stops the whole rebuild with
                        // NullPointerException. The name is not checked and may be null.
                        Objects.requireNonNull(involvedPartyBundle);
                        String role = involvedPartyBundle.getString(NameValue.KEY_NAME);
                        String involvedParty = involvedPartyBundle.getString(NameValue.KEY_VALUE);
                        Objects.requireNonNull(involvedParty);
                        plistDataBuilder2.c(new NameValue(role, involvedParty));
                    }
                    plistData = plistDataBuilder2.i();
                }
                builder.c = h_2.n(plistData);
                String string3 = bundle.getString(a_2.P);
                builder.d = string3 == null ? defaults.d : string3;
                builder.e = bundle.getInt(a_2.Q, defaults.e);
                builder.f = bundle.getInt(a_2.R, defaults.f);
                builder.g = bundle.getInt(a_2.S, defaults.g);
                builder.h = bundle.getInt(a_2.T, defaults.h);
                String string4 = bundle.getString(a_2.U);
                builder.i = string4 == null ? defaults.j : string4;
                Metadata metadata = (Metadata) bundle.getParcelable(a_2.V);
                builder.j = metadata == null ? defaults.k : metadata;
                String string5 = bundle.getString(a_2.W);
                // Both text values go through StringNormalizer.normalize after the default is
                // applied, so defaulted and supplied values are handled the same way.
                builder.l = StringNormalizer.normalize(string5 == null ? defaults.m : string5);
                String string6 = bundle.getString(a_2.X);
                builder.m = StringNormalizer.normalize(string6 == null ? defaults.n : string6);
                builder.n = bundle.getInt(a_2.Y, defaults.o);
                // Initialization data is stored as separate byte arrays under the base key plus
                // "_" and the index in base 36, for example "_0" through "_9", then "_a" for index
                // 10.
                ArrayList<byte[]> initializationData = new ArrayList<>();
                int i2 = 0;
                while (true) {
                    byte[] data = bundle.getByteArray(a_2.Z + "_" + Integer.toString(i2, 36));
                    // The first missing index ends the loop, so entries after a gap are never
                    // read, and the list is empty when "_0" is absent. Reaching this point also
                    // reads every remaining field and returns the built object from inside the
                    // loop.
                    if (data == null) {
                        builder.p = initializationData;
                        // Unlike most fields here, the DRM data and the byte array under h0 have
                        // no default fallback and stay null when absent.
                        builder.q = (DrmInitData) bundle.getParcelable(a_2.a0);
                        builder.r = bundle.getLong(a_2.b0, defaults.s);
                        builder.s = bundle.getInt(a_2.c0, defaults.t);
                        builder.t = bundle.getInt(a_2.d0, defaults.u);
                        builder.u = bundle.getFloat(a_2.e0, defaults.v);
                        builder.v = bundle.getInt(a_2.f0, defaults.w);
                        builder.w = bundle.getFloat(a_2.g0, defaults.x);
                        builder.x = bundle.getByteArray(a_2.h0);
                        builder.y = bundle.getInt(a_2.i0, defaults.z);
                        // Color information is set only when its nested bundle is present;
                        // otherwise builder.z keeps its starting value. Inside, each missing
                        // integer reads as -1 and a missing HDR byte array as null.
                        Bundle colorInfoBundle = bundle.getBundle(a_2.j0);
                        if (colorInfoBundle != null) {
                            Object defaultInfo = ColorMetadata.DEFAULT;
                            int colorSpace = colorInfoBundle.getInt(ColorMetadata.KEY_COLOR_SPACE, -1);
                            int colorRange = colorInfoBundle.getInt(ColorMetadata.KEY_COLOR_RANGE, -1);
                            int colorPrimaries = colorInfoBundle.getInt(ColorMetadata.KEY_COLOR_PRIMARIES, -1);
                            byte[] hdrStaticInfo = colorInfoBundle.getByteArray(ColorMetadata.KEY_HDR_STATIC_INFO);
                            int maxCll = colorInfoBundle.getInt(ColorMetadata.KEY_MAX_CLL, -1);
                            int maxFall = colorInfoBundle.getInt(ColorMetadata.KEY_MAX_FALL, -1);
                            builder.z = new ColorMetadata(colorSpace, colorRange, colorPrimaries, maxCll, maxFall, hdrStaticInfo);
                        }
                        builder.A = bundle.getInt(a_2.k0, defaults.B);
                        builder.B = bundle.getInt(a_2.l0, defaults.C);
                        builder.C = bundle.getInt(a_2.m0, defaults.D);
                        builder.D = bundle.getInt(a_2.n0, defaults.E);
                        builder.E = bundle.getInt(a_2.o0, defaults.F);
                        builder.F = bundle.getInt(a_2.p0, defaults.G);
                        builder.H = bundle.getInt(a_2.r0, defaults.I);
                        builder.I = bundle.getInt(a_2.s0, defaults.J);
                        builder.J = bundle.getInt(a_2.q0, defaults.K);
                        return new a_2(builder);
                    }
                    initializationData.add(data);
                    i2++;
                }
            // Moves the cursor forward one row and returns column 0 of that row as a Long, or null
            // when no row is left. Each call uses up a row.
            case 3:
                Cursor cursor = (Cursor) obj;
                if (!cursor.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor.getLong(0));
            // Returns the position, except that the value -9223372036854775807 (one above
            // Long.MIN_VALUE) becomes 0. For example, a position of 1500 is returned unchanged.
            default:
                long position = ((PositionState) obj).position;
                return Long.valueOf(position == -9223372036854775807L ? 0L : position);
        }
    }

    @Override
    public void handleEvent(Player.Events events, Player player) {
        events.dispatch();
    }

    /**
     * True when the first three type codes equal one of two fixed triples and either the fourth
     * code completes that pattern or version is 2. For example, with version 2 and the first
     * triple matched, any type4 passes; with version 1, type4 must match too.
     */
    @Override
    public boolean matchesFourCc(int version, int type1, int type2, int type3, int type4) {
        return (type1 == 67 && type2 == 79 && type3 == 77 && (type4 == 77 || version == 2)) || (type1 == 77 && type2 == 76 && type3 == 76 && (type4 == 84 || version == 2));
    }

    /**
     * Turns a serialized key record into a key handle after four checks: type URL, protobuf parse,
     * version 0, and a key length of 16, 24 or 32 bytes. A wrong URL raises
     * IllegalArgumentException; the other failures raise GeneralSecurityException or one of its
     * subclasses.
     */
    @Override
    public KeyHandle parseAesGcmKey(AnyMessage key) throws GeneralSecurityException {
        KeyData aesGcmKey = (KeyData) key;
        if (!aesGcmKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            AesGcmKeyProto protoKey = AesGcmKeyProto.parseFrom(aesGcmKey.value, o_2.a());
            // Only version 0 passes; any other value fails with GeneralSecurityException.
            if (protoKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int keySize = protoKey.getKeyValue().size();
            // Parameters follow the key's own length, so a 32-byte key gives 32 here. Any other
            // length, such as 20, falls through to InvalidAlgorithmParameterException, which the
            // handler below does not catch.
            if (keySize == 16 || keySize == 24 || keySize == 32) {
                // The two other values are fixed at 12 and 16, and the record's output prefix type
                // is mapped to a variant.
                AesGcmParameters parameters = new AesGcmParameters(keySize, 12, 16, AesGcmParamsHelper.toVariant(aesGcmKey.outputPrefixType));
                AesGcmKey.Builder keyBuilder = new AesGcmKey.Builder();
                keyBuilder.keyBytes = null;
                keyBuilder.idRequirement = null;
                keyBuilder.parameters = parameters;
                // The key bytes are wrapped as SecretData and the record's id requirement is
                // carried over before build produces the handle.
                byte[] keyBytes = protoKey.getKeyValue().n();
                keyBuilder.keyBytes = new SecretData(ByteSequence.copyOf(keyBytes), 3);
                keyBuilder.idRequirement = aesGcmKey.idRequirement;
                return keyBuilder.build();
            }
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
        } catch (InvalidProtocolBufferException e) {
            // Malformed protobuf bytes become a GeneralSecurityException with a fixed message; the
            // parse error is not attached as its cause.
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    /**
     * Only checks that obj is a non-null AnalyticsListener: null throws NullPointerException, and
     * another type throws ClassCastException at the cast.
     */
    @Override
    public void invoke(Object obj) {
        Objects.requireNonNull((AnalyticsListener) obj);
    }

    /**
     * This adapter holds no resources, so there is nothing to release.
     */
    @Override
    public void release() {
    }

    /**
     * Sets kind to 8 and keeps no other state, so apply takes its default position branch.
     */
    public TaggedAdapter(AnalyticsListener.EventInfo eventInfo, AudioSink.a_2 sinkInfo) {
        this.kind = 8;
    }
}
