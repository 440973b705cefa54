// Stand-in for Minecraft 1.16.5's ItemStack: an item by name.
package net.minecraft.item;

public class ItemStack {
    private final String item;

    public ItemStack(String item) {
        this.item = item;
    }

    public ItemStack func_77946_l() {
        return new ItemStack(item);
    }
}
