package D2;

/** Stands for an R8-merged library class: one base for several library classes, the int picking which (21: androidx.activity's ActivityResultLauncher, for app/activity/LaunchRequest). */
public class a {
    public a(int kind) {
    }
}
