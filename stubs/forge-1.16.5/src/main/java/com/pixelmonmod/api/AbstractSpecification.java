// Stand-in for Pixelmon 9's AbstractSpecification: the parsed requirements (private, as in Pixelmon) and
// the spec text; an entity matches when it meets every requirement.
package com.pixelmonmod.api;

import com.pixelmonmod.api.requirement.Requirement;

import java.util.List;

public abstract class AbstractSpecification<A, B> {
    private final String text;
    private final List<Requirement<A, B, ?>> requirements;

    protected AbstractSpecification(String text, List<Requirement<A, B, ?>> requirements) {
        this.text = text;
        this.requirements = requirements;
    }

    public boolean matches(B entity) {
        for (Requirement<A, B, ?> requirement : requirements) {
            if (!requirement.isMinecraftMatch(entity)) return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return text;
    }
}
