/*
 * Holds the client's list of search modes and resolves the current, previous and next mode from an
 * index kept in Data, saving the index whenever it changes.
 */
package de.norrerex.gameshark.client;

import com.google.common.collect.Lists;

import de.norrerex.gameshark.file.Data;
import de.norrerex.gameshark.file.SearchMode;

import java.util.List;

public class ClientSettings {
    private static final List<SearchMode> MODES = Lists.newArrayList();

    private ClientSettings() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    /**
     * Replaces the list rather than appending to it, because it clears first.
     */
    public static void addModes(List<SearchMode> modes) {
        resetModes();
        MODES.addAll(modes);
    }

    public static void resetModes() {
        MODES.clear();
    }

    public static boolean isReady() {
        return Data.getInstance().isEnabled() && !MODES.isEmpty();
    }

    /**
     * An index outside the list is reset to 0 and saved before use; with an empty list
     * MODES.get(0) then throws, so isReady should be checked first.
     */
    public static SearchMode getCurrentMode() {
        Data data = Data.getInstance();
        int index = data.getIndex();
        if (index < 0 || index >= MODES.size()) {
            data.setIndex(0);
            data.save();
            index = 0;
        }
        return MODES.get(index);
    }

    public static SearchMode getPreviousMode() {
        Data data = Data.getInstance();
        int index = data.getIndex() - 1;
        // Wraps around: with three modes, previous from 0 gives 2, and next from 2 gives 0.
        if (index < 0) index = MODES.size() - 1;
        return getMode(index);
    }

    public static SearchMode getNextMode() {
        Data data = Data.getInstance();
        int index = data.getIndex() + 1;
        if (index >= MODES.size()) {
            index = 0;
        }
        return getMode(index);
    }

    public static SearchMode getMode(int index) {
        Data data = Data.getInstance();
        data.setIndex(index);
        data.save();
        return getCurrentMode();
    }

    public static int getIndexOfMode(SearchMode mode) {
        return MODES.indexOf(mode);
    }

    public static List<SearchMode> getAllModes() {
        return MODES;
    }
}
