package app.serial;

/** Stands for an unidentified library class (the inner descriptor of app.serial.d_2); no member of it is used. */
public class i_2 {
}
