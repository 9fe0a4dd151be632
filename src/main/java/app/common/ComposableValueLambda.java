/*
 * Adapts ComposeHelpers.ContextEffect to p_2: invoke passes the stored value, then flags with the
 * lowest bit set, then the first argument cast to i_2; the second argument is ignored.
 */
package app.common;

import app.media.d0_2;

import b2.b_2;

import f1.i_2;

import app.keyinput.ComposeHelpers;

import nv.p_2;

public final class ComposableValueLambda implements p_2 {
  public final int value;

  public final int flags;

  public ComposableValueLambda(int value, int flags) {
    super();
    this.value = value;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object $composer, Object $changed) {
    ComposeHelpers.ContextEffect(this.value, b_2.q(flags | 1), (i_2) $composer);
    return d0_2.a;
  }
}
