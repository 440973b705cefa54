package de.norrerex.gameshark.config.structures;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import de.norrerex.gameshark.helper.ScreenLocation;

import java.awt.Color;
import java.util.List;
import java.util.Set;

/**
 * The player's and the server's config, kept as gameshark.json. The field values are the
 * defaults; a field missing from the file keeps its default.
 */
public class Config {
    /** Species names the player picked in the edit screen, sent to the server for user searches. */
    private Set<String> searches = Sets.newHashSet();
    /** Server tick events between two scans. */
    private int updateRate = 20;
    private boolean enabled = true;
    /** One criteria of each kind: shiny, boss (no position sent), species list, user search, tile entity, entity (no name sent). */
    private List<SearchCriteria> criteria = Lists.newArrayList(
            new SearchCriteria(new Color(0xffd700), "Shiny Pokémon", "Shiny", 10, true, true, 64, true, false, Sets.newHashSet(), true, false, false, Sets.newHashSet(), false, Sets.newHashSet()),
            new SearchCriteria(new Color(0xd02020), "Boss Pokémon", "Boss", 8, true, false, 64, true, false, Sets.newHashSet(), false, true, false, Sets.newHashSet(), false, Sets.newHashSet()),
            new SearchCriteria(new Color(0x9040e0), "Legendary Pokémon", "Legendary", 6, true, true, 64, true, false, Sets.newHashSet("Articuno", "Zapdos", "Moltres", "Mewtwo", "Mew"), false, false, false, Sets.newHashSet(), false, Sets.newHashSet()),
            new SearchCriteria(new Color(0x3080f0), "Your search", "My search", 4, true, true, 64, true, true, Sets.newHashSet(), false, false, false, Sets.newHashSet(), false, Sets.newHashSet()),
            new SearchCriteria(new Color(0xa06030), "Chest", "Chests", 2, true, true, 32, false, false, Sets.newHashSet(), false, false, true, Sets.newHashSet("minecraft:chest"), false, Sets.newHashSet()),
            new SearchCriteria(new Color(0x40c040), "Creature", "Creatures", 1, false, true, 32, false, false, Sets.newHashSet(), false, false, false, Sets.newHashSet(), true, Sets.newHashSet()));
    private boolean hideRadar = false;
    /** Radar scale step 1 to 5, 3 being normal size. */
    private short scale = 3;
    /** Pixelmon deck scale step 1 to 5, 3 being normal size. */
    private short deckScale = 3;
    private boolean hideDeck = false;
    private ScreenLocation screenLocation = ScreenLocation.TOP_RIGHT;
    private boolean showLines = true;
    private boolean showOutlines = true;

    public Set<String> getSearches() {
        return searches;
    }

    public void setSearches(Set<String> searches) {
        this.searches = searches;
    }

    public int getUpdateRate() {
        return updateRate;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<SearchCriteria> getCriteria() {
        return criteria;
    }

    public boolean isHideRadar() {
        return hideRadar;
    }

    public void setHideRadar(boolean hideRadar) {
        this.hideRadar = hideRadar;
    }

    public short getScale() {
        return scale;
    }

    public void setScale(short scale) {
        this.scale = scale;
    }

    public short getDeckScale() {
        return deckScale;
    }

    public void setDeckScale(short deckScale) {
        this.deckScale = deckScale;
    }

    public boolean isHideDeck() {
        return hideDeck;
    }

    public void setHideDeck(boolean hideDeck) {
        this.hideDeck = hideDeck;
    }

    public ScreenLocation getScreenLocation() {
        return screenLocation;
    }

    public void setScreenLocation(ScreenLocation screenLocation) {
        this.screenLocation = screenLocation;
    }

    public boolean isShowLines() {
        return showLines;
    }

    public void setShowLines(boolean showLines) {
        this.showLines = showLines;
    }

    public boolean isShowOutlines() {
        return showOutlines;
    }

    public void setShowOutlines(boolean showOutlines) {
        this.showOutlines = showOutlines;
    }
}
