/*
 * Adapts LifecycleEventHandlerKt.LifecycleEventHandler to p_2: invoke casts its first argument to
 * i_2, ignores the second, and passes block with flags after setting the lowest bit.
 */
package app.common;

import app.media.d0_2;

import b2.b_2;

import f1.i_2;

import nv.p_2;

public final class ComposableFlagsLambda implements p_2 {
  public final p_2 block;

  public final int flags;

  public ComposableFlagsLambda(p_2 block, int flags) {
    super();
    this.block = block;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object $composer, Object $changed) {
    LifecycleEventHandlerKt.LifecycleEventHandler(block, (i_2) $composer, b_2.q(flags | 1));
    return d0_2.a;
  }
}
