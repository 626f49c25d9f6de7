package m;

/** Stands for Compose's InfiniteTransition.TransitionAnimationState (the entries of P_2.a). */
public final class M_2 {
}
