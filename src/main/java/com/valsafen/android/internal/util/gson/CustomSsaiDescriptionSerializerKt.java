package com.valsafen.android.internal.util.gson;

import com.valsafen.android.internal.nf0.l;
import com.valsafen.android.internal.ra0.h0;

@h0(
   d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\"\u000e\u0010\0\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0002",
   d2 = {"TAG", "", "valsafen-android_unifiedAndroidRelease"},
   k = 2,
   mv = {1, 8, 0},
   xi = 48
)
public final class CustomSsaiDescriptionSerializerKt {
   @l
   private static final String TAG = "CustomSsaiDescription";
}
