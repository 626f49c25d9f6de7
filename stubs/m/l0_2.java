package m;

/** Stands for Compose's Transition.TransitionAnimationState (the entries of o0.g). */
public final class l0_2 {
}
