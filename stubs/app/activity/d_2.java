package app.activity;

/** Stands for androidx.activity's ActivityResultRegistry.Companion (no member of it is used). */
public final class d_2 {
}
