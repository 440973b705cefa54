// Stand-in for Pixelmon 9's CollectionHelper.
package com.pixelmonmod.pixelmon.api.util.helpers;

import java.util.List;
import java.util.function.Predicate;

public class CollectionHelper {
    private CollectionHelper() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    /** The first element that passes, or null. */
    public static <T> T find(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).findFirst().orElse(null);
    }
}
