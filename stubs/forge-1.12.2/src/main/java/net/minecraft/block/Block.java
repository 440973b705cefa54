// Stand-in for Minecraft 1.12.2's Block: only its English name.
package net.minecraft.block;

public class Block {
    private final String name;

    public Block(String name) {
        this.name = name;
    }

    public String func_149732_F() {
        return name;
    }
}
