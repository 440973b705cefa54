// Stand-in for the Atlantis library's Configuration: a config class that can save itself.
package de.norrerex.atlantis.file.datatypes;

import de.norrerex.atlantis.file.AtlantisConfigProxy;
import de.norrerex.atlantis.file.auto.AtlantisConfig;

public interface Configuration {
    default void save() {
        AtlantisConfigProxy.of(getClass().getAnnotation(AtlantisConfig.class).modID()).save(getClass());
    }
}
