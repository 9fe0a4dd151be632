/*
 * One object serves as a callback for several unrelated interfaces, and the int passed to the
 * constructor only changes what invoke does. Most methods hand their argument straight on to
 * another call. The substantial one is g. It checks a serialized key record's type URL, parses its
 * proto value, builds parameters from it and then builds a key from those parameters. The static
 * helpers join strings, or append a value and a trailing character to a builder.
 */
package app.internal;

import a2.g_2;

import androidx.media3.session.g5_2;
import androidx.media3.session.q8_2;
import androidx.media3.session.t8_2;
import androidx.media3.session.y8_2;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import e6.h_2;

import f3.v0_2;
import f3.w0_2;

import java.security.GeneralSecurityException;
import java.util.List;

public final class CmacKeyAdapter implements co.f_2, h_2, q8_2.d_2, w0_2, i6.c_2, e6.m_2.a_2, qo.b_2.a_2, w.h_2 {
    /**
     * Only invoke reads this: 7 calls n() on the argument, and any other value only null-checks it
     * through getClass(). The eventTime constructor fixes it at 8.
     */
    public final int type;

    public CmacKeyAdapter(int i) {
        this.type = i;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * Returns the whole builder contents, not just the part appended here; a builder holding "x="
     * with an ArrayList [1, 2] and ')' gives "x=[1, 2])".
     */
    public static String appendList(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Same pattern for a boolean, which is appended as "true" or "false".
     */
    public static String appendBoolean(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    @Override
    public final void a(Object obj) {
        ((y8_2) obj).b0();
    }

    @Override
    public final Object apply(Object obj) {
        TrackGroupInfo info = ((androidx.media3.exoplayer.source.h_2) obj).r();
        return com.google.common.collect.h_2.n(do_.y_2.b(new Banner2(0), info.groups));
    }

    @Override
    public final g_2 g(qo.u serialization) throws GeneralSecurityException {
        qo.s_2 protoSerialization = (qo.s_2) serialization;
        // This check sits outside the try, so a wrong URL escapes as IllegalArgumentException
        // rather than GeneralSecurityException.
        if (!protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
        }
        try {
            // Parses the value bytes held in field c; a malformed payload throws
            // InvalidProtocolBufferException, which the catch below turns into
            // GeneralSecurityException.
            vo.a_2 keyProto = vo.a_2.J(protoSerialization.c, com.google.crypto.tink.shaded.protobuf.o_2.a());
            // Any version other than 0 fails before any parameters are built.
            if (keyProto.H() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            ro.d_2.a_2 parametersBuilder = new ro.d_2.a_2();
            // The builder fields are cleared before use, and c starts at a default that is
            // replaced from the serialization's field e further down.
            parametersBuilder.a = null;
            parametersBuilder.b = null;
            parametersBuilder.c = ro.d_2.b_2.e;
            // The first parameter is the count of key bytes, e.g. 16 for a 16-byte key.
            parametersBuilder.b(keyProto.F().size());
            parametersBuilder.c(keyProto.G().E());
            parametersBuilder.c = ro.e_2.a(protoSerialization.e);
            ro.d_2 parameters = parametersBuilder.a();
            ro.a_2.a_3 keyBuilder = new ro.a_2.a_3();
            keyBuilder.b = null;
            keyBuilder.c = null;
            keyBuilder.a = parameters;
            // The key builder receives the built parameters, the wrapped raw key bytes and the
            // serialization's field f before a() builds the key.
            byte[] bytes = keyProto.F().n();
            keyBuilder.b = new fu.h_2(xo.a_2.a(bytes), 3);
            keyBuilder.c = protoSerialization.f;
            return keyBuilder.a();
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
        }
    }

    @Override
    public final void b(y8_2 player, g5_2.g_2 g_2Value) {
        t8_2.f(player, g_2Value);
    }

    @Override
    public final v0_2 c(z2.b_2 text) {
        return new v0_2(text, f3.c0.a_2.a);
    }

    /**
     * An empty but non-null label is returned as it is; only null falls back to the toString of a.
     */
    public final String d(h6.j item) {
        String label = item.h;
        return label == null ? item.a.toString() : label;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 7:
                ((b6.a0_2.c_2) obj).n();
                return;
            default:
                ((l6.b_2) obj).getClass();
                return;
        }
    }

    /**
     * eventTime is ignored; type 8 sends invoke to its default branch.
     */
    public CmacKeyAdapter(l6.b_2.a_2 eventTime) {
        this.type = 8;
    }
}
