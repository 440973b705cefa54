// Stand-in for the Atlantis library's LoadOrder: when a config asks to be loaded.
package de.norrerex.atlantis.file.auto;

public enum LoadOrder {
    FIRST, NORMAL
}
