// Stand-in for Pixelmon 9's Stats (a species' form): only its dimensions.
package com.pixelmonmod.pixelmon.api.pokemon.species;

/**
 * Only dimensions here; Pixelmon's form also holds types and stats.
 */
public class Stats {
    private final Dimensions dimensions;

    public Stats(float width, float height) {
        this.dimensions = new Dimensions(width, height);
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    public static class Dimensions {
        private final float width, height;

        Dimensions(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }
}
