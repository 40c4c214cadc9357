/*
 * Runtime method annotation with a required name, an optional label defaulting to empty, and
 * enabled defaulting to false.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodOption {
    String name();
    String label() default "";
    boolean enabled() default false;
}
