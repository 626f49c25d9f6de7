package b;

/** Stands for androidx.activity's ComponentActivity registry, a subclass of the ActivityResultRegistry that app/activity copies. */
public abstract class n_2 extends app.activity.ActivityResultRegistry {
}
