package H;

import androidx.compose.runtime.Composer;

/**
 * Stands for Compose's ComposerImpl as RegisterFormContent's skip test uses it: where that code kept
 * the composer, cast to ComposerImpl, in a local, the local now holds this stand-in over the real
 * Composer, which hands each member on under its real name (C getSkipping, Q skipToGroupEnd).
 */
public final class q_2 {
    private final Composer composer;

    public q_2(Composer composer) {
        this.composer = composer;
    }

    public boolean C() {
        return composer.getSkipping();
    }

    public void Q() {
        composer.skipToGroupEnd();
    }
}
