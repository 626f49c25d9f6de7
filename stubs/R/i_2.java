package R;

import androidx.compose.runtime.State;

/** Stands for activity-compose's launcher callback (rememberLauncherForActivityResult): a = the State of the current onResult. */
public final class i_2 {
    public final State<?> a;

    public i_2(State<?> a) {
        this.a = a;
    }
}
