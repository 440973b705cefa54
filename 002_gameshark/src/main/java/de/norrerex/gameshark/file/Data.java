/*
 * Holds per-user display state and mode selections, read and written through the config registry
 * behind AtlantisProxy and keyed by this class. Each static helper fetches the shared instance
 * with getInstance, changes it in place and then calls saveInstance, so every change is persisted
 * at once. Modes are remembered by their name string, not as SearchMode objects. A mode counts as
 * active when it is the current mode in ClientSettings or its name is in the toggled set.
 */
package de.norrerex.gameshark.file;

import com.google.common.collect.Sets;

import de.norrerex.atlantis.file.auto.AtlantisConfig;
import de.norrerex.atlantis.file.datatypes.Configuration;
import de.norrerex.gameshark.util.LazyPokemonSpecification;
import de.norrerex.gameshark.AtlantisProxy;
import de.norrerex.gameshark.client.ClientSettings;

import java.util.Collection;
import java.util.Set;

@AtlantisConfig(modID = "gameshark", path = "data.json")
public class Data implements Configuration {
    private boolean minimized = false;
    private int index = 0;
    private boolean crosshairs = true;
    private boolean enabled = true;
    /**
     * Holds mode names rather than SearchMode objects, so a toggle stays tied to a mode only while
     * its name stays the same; the set is a concurrent one.
     */
    private Set<String> enabledModes = Sets.newConcurrentHashSet();
    /**
     * A linked set keeps insertion order and drops any spec equal to one already present.
     */
    private Set<LazyPokemonSpecification> customs = Sets.newLinkedHashSet();

    /**
     * True for the currently selected mode even if it was never toggled, and true for any toggled
     * mode.
     */
    public static boolean isModeEnabled(SearchMode mode) {
        return ClientSettings.getCurrentMode().equals(mode) || isModeToggled(mode);
    }

    public static boolean isModeToggled(SearchMode mode) {
        return getInstance().getEnabledModes().contains(mode.getName());
    }

    public static void toggleMode() {
        toggleMode(ClientSettings.getCurrentMode());
    }

    /**
     * Flips whether the mode's name is in the set, then saves; calling it twice restores the
     * original state.
     */
    public static void toggleMode(SearchMode mode) {
        Data data = getInstance();
        if (data.enabledModes.contains(mode.getName())) {
            data.getEnabledModes().remove(mode.getName());
        } else {
            data.getEnabledModes().add(mode.getName());
        }
        saveInstance();
    }

    public static void clearCustom() {
        getInstance().getCustoms().clear();
        saveInstance();
    }

    /**
     * Replaces the stored specs rather than merging with them. The input is copied into a new
     * ordered set, so duplicates collapse and later changes to the passed collection do not reach
     * the stored set.
     */
    public static void putCustoms(Collection<LazyPokemonSpecification> customs) {
        getInstance().setCustoms(Sets.newLinkedHashSet(customs));
        saveInstance();
    }

    public static void removeCustom(LazyPokemonSpecification spec) {
        getInstance().getCustoms().remove(spec);
        saveInstance();
    }

    public static Data getInstance() {
        return AtlantisProxy.getConfig().get(Data.class);
    }

    public static void saveInstance() {
        AtlantisProxy.getConfig().save(Data.class);
    }

    public boolean isMinimized() {
        return minimized;
    }

    public int getIndex() {
        return index;
    }

    public boolean isCrosshairs() {
        return crosshairs;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Set<String> getEnabledModes() {
        return enabledModes;
    }

    public Set<LazyPokemonSpecification> getCustoms() {
        return customs;
    }

    public void setMinimized(boolean minimized) {
        this.minimized = minimized;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCrosshairs(boolean crosshairs) {
        this.crosshairs = crosshairs;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabledModes(Set<String> enabledModes) {
        this.enabledModes = enabledModes;
    }

    public void setCustoms(Set<LazyPokemonSpecification> customs) {
        this.customs = customs;
    }
}
