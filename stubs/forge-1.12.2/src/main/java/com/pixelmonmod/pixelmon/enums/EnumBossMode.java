// Stand-in for Pixelmon 8's EnumBossMode.
package com.pixelmonmod.pixelmon.enums;

public enum EnumBossMode {
    NotBoss,
    Rare,
    Legendary
}
