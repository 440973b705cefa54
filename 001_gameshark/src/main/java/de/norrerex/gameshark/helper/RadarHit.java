package de.norrerex.gameshark.helper;

/**
 * One find of a scan: the index of the criteria it matched, its position when the criteria sends
 * positions, and its name, empty when the criteria sends no details.
 */
public class RadarHit {
    private final int index;
    private final Position pos;
    private final String name;

    public RadarHit(int index, Position pos, String name) {
        this.index = index;
        this.pos = pos;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public Position getPos() {
        return pos;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return name != null && !name.isEmpty();
    }

    public boolean hasPos() {
        return pos != null;
    }
}
