/*
 * Adapts ComposeHelpers.ViewEffect to p_2: invoke casts its first argument to i_2, ignores the
 * second, and forwards flags with the lowest bit set.
 */
package app.common;

import app.media.d0_2;

import b2.b_2;

import f1.i_2;

import app.keyinput.ComposeHelpers;

import nv.p_2;

public final class ComposableLambda implements p_2 {
  public final int flags;

  public ComposableLambda(int flags) {
    super();
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object $composer, Object $changed) {
    ComposeHelpers.ViewEffect((i_2) $composer, b_2.q(flags | 1));
    return d0_2.a;
  }
}
