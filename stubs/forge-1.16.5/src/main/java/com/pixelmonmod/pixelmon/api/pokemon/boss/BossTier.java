// Stand-in for Pixelmon 9's BossTier: boss or not, and the model scale a boss is drawn with.
package com.pixelmonmod.pixelmon.api.pokemon.boss;

public class BossTier {
    public static final BossTier NOT_BOSS = new BossTier(false, 1.0F);
    public static final BossTier BOSS = new BossTier(true, 1.5F);

    private final boolean boss;
    private final float modelScaleFactor;

    private BossTier(boolean boss, float modelScaleFactor) {
        this.boss = boss;
        this.modelScaleFactor = modelScaleFactor;
    }

    public boolean isBoss() {
        return boss;
    }

    public float getModelScaleFactor() {
        return modelScaleFactor;
    }
}
