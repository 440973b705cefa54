// Stand-in for Pixelmon 9's MoveSkill: an external move by id.
package com.pixelmonmod.pixelmon.api.moveskills;

public class MoveSkill {
    public String id;
}
