package M0;

/** Stands for Compose's unit.Density (is one). */
public interface Density extends androidx.compose.ui.unit.Density {
}
