// Stand-in for the Atlantis library's @AtlantisConfig: the mod and the file (under config/<modID>/) of a config class.
package de.norrerex.atlantis.file.auto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AtlantisConfig {
    String modID();

    String path();

    LoadOrder loadOrder() default LoadOrder.NORMAL;
}
