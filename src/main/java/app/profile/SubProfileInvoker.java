/*
 * Calls the captured l_2 with the captured SubProfileInfo when invoked with no arguments, then
 * returns d0_2.a. A null info is passed on as null.
 */
package app.profile;

import app.media.d0_2;
import be.zaltator.login.userservices.model.SubProfileInfo;
import nv.a_2;
import nv.l_2;

public final class SubProfileInvoker implements a_2 {
    public final l_2 onSelect;
    public final SubProfileInfo info;

    public SubProfileInvoker(l_2 onSelect, SubProfileInfo info) {
        this.onSelect = onSelect;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.info);
        return d0_2.a;
    }
}
