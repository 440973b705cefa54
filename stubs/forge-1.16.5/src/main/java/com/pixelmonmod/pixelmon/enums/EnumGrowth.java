// Stand-in for Pixelmon 9's EnumGrowth.
package com.pixelmonmod.pixelmon.enums;

public enum EnumGrowth {
    Ordinary
}
