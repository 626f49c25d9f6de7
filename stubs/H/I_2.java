package H;

/** Stands for Compose's DisposableEffectResult (dispose). */
public interface I_2 extends androidx.compose.runtime.DisposableEffectResult {
}
