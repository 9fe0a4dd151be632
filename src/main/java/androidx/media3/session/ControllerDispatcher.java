/*
 * Small static string and hash helpers share a class with a callback whose invoke branch depends
 * on an int tag fixed by the chosen constructor. b forwards its int to g on the controller info. e
 * registers three report handlers with zj.j, but only when its argument and jj.y_2.b() are both
 * true. f throws when the s_2 is connected.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class ControllerDispatcher implements t3_2.a_2, s5_2.f_2, zj.j.a_2, e6.m_2.a_2 {
    /**
     * The value is 0, 6 or 7, depending on the constructor; the switch in invoke singles out only
     * 6.
     */
    public final int controller;

    public ControllerDispatcher(int i) {
        this.controller = i;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so i 0, i2 31 and z true give 1231
     * * 31 = 38161; int overflow wraps silently.
     */
    public static int hashCombine(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static String appendLong(long l, String prefix) {
        return new StringBuilder(prefix).append(l).toString();
    }

    /**
     * The builder is changed in place, and the whole of its contents is returned, not just the two
     * appended parts.
     */
    public static String appendAndBuild(StringBuilder builder, String s, char c) {
        builder.append(s);
        builder.append(c);
        return builder.toString();
    }

    public static void throwNull(int i, int i2, Class cls) {
        throw null;
    }

    @Override
    public final void b(g5_2.d_2 controllerInfo, int i) throws RemoteException {
        controllerInfo.g(i);
    }

    @Override
    public final void e(boolean z) {
        if (z && jj.y_2.b()) {
            zj.j instance = zj.j.a;
            zj.j.a(new c7_2(2), zj.j.b_2.CrashReport);
            zj.j.a(new x7_2(1), zj.j.b_2.ErrorReport);
            zj.j.a(new bk.c_2(), zj.j.b_2.AnrReport);
        }
    }

    @Override
    public final void f(y2_2 impl) {
        if (((s_2) impl).isConnected()) {
            throw null;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.controller) {
            case 6:
                ((l6.b_2) obj).getClass();
                break;
            default:
                ((l6.b_2) obj).getClass();
                break;
        }
    }

    public ControllerDispatcher(String s, int i, u3_2.a_2 command) {
        this.controller = 0;
    }

    public ControllerDispatcher(l6.b_2.a_2 event, b6.z z) {
        this.controller = 6;
    }

    public ControllerDispatcher(l6.b_2.a_2 event, boolean z) {
        this.controller = 7;
    }
}
