/*
 * Runtime parameter annotation with a name defaulting to empty and an encoding string defaulting
 * to binary.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamEncoding {
    String name() default "";
    String encoding() default "binary";
}
