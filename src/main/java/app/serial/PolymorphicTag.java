/*
 * Annotation kept at run time, holding one required string readable through reflection.
 */
package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolymorphicTag {
    String discriminator();
}
