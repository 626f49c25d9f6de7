package i3;

/** Stands for an unidentified library type (the accessor of app.serial.d_2); no member of it is used. */
public interface a {
}
