// Stand-in for Pixelmon 8's Pixelmon: only the dev environment flag.
package com.pixelmonmod.pixelmon;

public class Pixelmon {
    public static boolean devEnvironment = false;
}
