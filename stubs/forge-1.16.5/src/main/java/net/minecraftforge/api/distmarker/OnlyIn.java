// Stand-in for Forge's @OnlyIn: marks members present on one side only (the stand-in runs the client, so all are there).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();
}
