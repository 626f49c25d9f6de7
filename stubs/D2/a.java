package D2;

/**
 * Stands for several library classes that R8 merged into one: the kind picks which (21:
 * androidx.activity's ActivityResultLauncher, for app/activity/LaunchRequest).
 */
public class a {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }
}
