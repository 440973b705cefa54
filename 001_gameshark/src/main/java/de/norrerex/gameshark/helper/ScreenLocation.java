package de.norrerex.gameshark.helper;

/**
 * The nine places on the screen the radar can sit at.
 */
public enum ScreenLocation {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    CENTER_LEFT,
    CENTER_CENTER,
    CENTER_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT
}
