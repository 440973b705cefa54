// Stand-in for Pixelmon 9's Requirement: one condition of a spec, checked on data (A) or a spawned entity (B).
package com.pixelmonmod.api.requirement;

import java.util.Set;

public interface Requirement<A, B, V> {
    /** The keys the requirement is written with in a spec. */
    Set<String> getAliases();

    Requirement<A, B, V> createInstance(V value);

    /** The requirement for "key:value", value being null for a bare key; null when the value does not fit. */
    Requirement<A, B, V> parse(String value);

    boolean isDataMatch(A data);

    void applyData(A data);

    boolean isMinecraftMatch(B entity);

    void applyMinecraft(B entity);
}
