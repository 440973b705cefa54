// Stand-in for Minecraft 1.16.5's RenderType: a named kind of draw; its states only describe GL setup.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class RenderType {
    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    /**
     * The format, draw mode, buffer size and state are ignored here, while the game builds its GL
     * setup from them.
     */
    public static RenderType func_228632_a_(String name, VertexFormat format, int drawMode, int bufferSize, State state) {
        return new RenderType(name);
    }

    @Override
    public String toString() {
        return name;
    }

    public static class State {
        public static Builder func_228694_a_() {
            return new Builder();
        }
    }

    public static class Builder {
        public Builder func_228720_a_(RenderState state) {
            return this;
        }

        public Builder func_228718_a_(RenderState state) {
            return this;
        }

        public Builder func_228726_a_(RenderState state) {
            return this;
        }

        public Builder func_228721_a_(RenderState state) {
            return this;
        }

        public Builder func_228727_a_(RenderState state) {
            return this;
        }

        public Builder func_228715_a_(RenderState state) {
            return this;
        }

        public Builder func_228714_a_(RenderState state) {
            return this;
        }

        public State func_228728_a_(boolean outline) {
            return new State();
        }
    }
}
