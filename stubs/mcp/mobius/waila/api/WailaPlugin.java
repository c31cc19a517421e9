// Stand-in for Hwyla's @WailaPlugin: marks a plugin class Hwyla loads.
package mcp.mobius.waila.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WailaPlugin {
    String value() default "";
}
