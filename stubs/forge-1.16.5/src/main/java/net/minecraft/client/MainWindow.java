// Stand-in for Minecraft 1.16.5's MainWindow: a 960x540 window at GUI scale 2 (480x270 scaled).
package net.minecraft.client;

public class MainWindow {
    public int func_198107_o() {
        return 480;
    }

    public int func_198087_p() {
        return 270;
    }

    public double func_198100_s() {
        return 2;
    }
}
