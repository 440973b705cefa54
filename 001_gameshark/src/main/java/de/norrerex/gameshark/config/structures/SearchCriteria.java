/*
 * Holds one radar search rule and decides whether a Pixelmon, tile entity or other entity near a
 * player matches it. Each matches overload first checks its own kind flag and the search radius,
 * then narrows by a set of names, where an empty set accepts every name. The user-search check
 * reads the per-player name sets kept in the static map of the server handler. The rule crosses
 * the network as a fixed field order written by toBuffer and read back by fromBuffer, so the two
 * must change in step.
 */
package de.norrerex.gameshark.config.structures;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumBossMode;

import de.norrerex.gameshark.event.ServerEventHandler;

import io.netty.buffer.ByteBuf;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class SearchCriteria {
    private Color color;
    private String name;
    private String switchName;
    /**
     * Ranks criteria against each other; the client prefers hits of a higher weight before
     * comparing distances.
     */
    private int weight;
    private boolean sendDetails;
    private boolean sendPosition;
    /**
     * Upper bound on distance from the player; a distance exactly equal to it still passes.
     */
    private int searchRadius;
    private boolean isPokemon;
    private boolean userSearch;
    private Set<String> validPokemon;
    private boolean shiny;
    private boolean boss;
    private boolean isTileEntity;
    /**
     * Registry names as produced by ResourceLocation.toString(); an empty set accepts any
     * registered tile entity.
     */
    private Set<String> tileEntities;
    private boolean isEntity;
    private Set<String> entities;

    public SearchCriteria(ByteBuf buf) {
        fromBuffer(buf);
    }

    /**
     * Returns the weight negated, so an ascending sort on this key puts heavier criteria first,
     * e.g. weights 5 and 2 give keys -5 and -2.
     */
    public int getWeightNegative() {
        return -weight;
    }

    /**
     * Returns false at once when this rule is not for Pixelmon or the Pixelmon is out of range;
     * after that every enabled filter must pass. For example, with shiny off, boss on and an empty
     * species set, any Pixelmon whose boss mode is NotBoss fails.
     */
    public boolean matches(EntityPixelmon pixelmon, EntityPlayer player) {
        if (!isPokemon) return false;
        if (player.func_70011_f(pixelmon.field_70165_t, pixelmon.field_70163_u, pixelmon.field_70161_v) > searchRadius) return false;
        boolean valid = true;
        // A player with no entry in the shared map matches nothing under a user search, not
        // everything.
        if (userSearch) {
            Set<String> searches = ServerEventHandler.playerSearches.get(player.getPersistentID());
            if (searches != null) {
                // This check uses the Pixelmon's own name, while the species filter below uses the
                // species name from its data.
                if (!searches.contains(pixelmon.getPokemonName())) valid = false;
            } else {
                valid = false;
            }
        }
        if (valid && validPokemon.size() != 0) {
            if (!validPokemon.contains(pixelmon.getPokemonData().getSpecies().getPokemonName())) valid = false;
        }
        // A false shiny or boss flag adds no filter; it does not exclude shiny or boss Pixelmon.
        if (valid && shiny) {
            if (!pixelmon.getPokemonData().isShiny()) valid = false;
        }
        if (valid && boss) {
            if (pixelmon.getBossMode() == EnumBossMode.NotBoss) valid = false;
        }
        return valid;
    }

    public boolean matches(TileEntity tileEntity, EntityPlayer player) {
        if (!isTileEntity) return false;
        if (player.func_70011_f(tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()) > searchRadius) return false;
        boolean valid = true;
        ResourceLocation rl = TileEntity.func_190559_a(tileEntity.getClass());
        // A class with no registered name fails even when the name set is empty, so unregistered
        // tile entities are never reported.
        if (rl != null) {
            if (tileEntities.size() != 0) {
                if (!tileEntities.contains(rl.toString())) valid = false;
            }
        } else {
            valid = false;
        }
        return valid;
    }

    public boolean matches(Entity entity, EntityPlayer player) {
        if (!isEntity) return false;
        if (player.func_70011_f(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v) > searchRadius) return false;
        boolean valid = true;
        EntityEntry entry = EntityRegistry.getEntry(entity.getClass());
        // Both the registry entry and its name must exist; if either is null the entity fails,
        // whatever the name set holds.
        if (entry != null) {
            ResourceLocation rl = entry.getRegistryName();
            if (rl != null) {
                if (entities.size() != 0) {
                    if (!entities.contains(rl.toString())) valid = false;
                }
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Writes the fields in the exact order fromBuffer reads them. Each set is preceded by its size
     * as a short, so a set must hold at most 32767 names to read back correctly. All three sets
     * must be non-null.
     */
    public void toBuffer(ByteBuf buf) {
        // getRGB includes alpha, but new Color(int) on the reading side ignores it, so a color
        // always arrives fully opaque.
        buf.writeInt(color.getRGB());
        ByteBufUtils.writeUTF8String(buf, name);
        ByteBufUtils.writeUTF8String(buf, switchName);
        buf.writeInt(weight);
        buf.writeBoolean(sendDetails);
        buf.writeBoolean(sendPosition);
        buf.writeInt(searchRadius);
        buf.writeBoolean(isPokemon);
        buf.writeBoolean(userSearch);
        buf.writeShort(validPokemon.size());
        for (String s : validPokemon) {
            ByteBufUtils.writeUTF8String(buf, s);
        }
        buf.writeBoolean(shiny);
        buf.writeBoolean(boss);
        buf.writeBoolean(isTileEntity);
        buf.writeShort(tileEntities.size());
        for (String s : tileEntities) {
            ByteBufUtils.writeUTF8String(buf, s);
        }
        buf.writeBoolean(isEntity);
        buf.writeShort(entities.size());
        for (String s : entities) {
            ByteBufUtils.writeUTF8String(buf, s);
        }
    }

    /**
     * Replaces every field, including fresh sets, so names from an earlier state of this object
     * are not kept. A buffer written by anything other than toBuffer in the same order would fill
     * the wrong fields.
     */
    public void fromBuffer(ByteBuf buf) {
        color = new Color(buf.readInt());
        name = ByteBufUtils.readUTF8String(buf);
        switchName = ByteBufUtils.readUTF8String(buf);
        weight = buf.readInt();
        sendDetails = buf.readBoolean();
        sendPosition = buf.readBoolean();
        searchRadius = buf.readInt();
        isPokemon = buf.readBoolean();
        userSearch = buf.readBoolean();
        validPokemon = new HashSet<>();
        short validPokemonCount = buf.readShort();
        for (int i = 0; i < validPokemonCount; i++) {
            validPokemon.add(ByteBufUtils.readUTF8String(buf));
        }
        shiny = buf.readBoolean();
        boss = buf.readBoolean();
        isTileEntity = buf.readBoolean();
        tileEntities = new HashSet<>();
        short tileEntityCount = buf.readShort();
        for (int i = 0; i < tileEntityCount; i++) {
            tileEntities.add(ByteBufUtils.readUTF8String(buf));
        }
        isEntity = buf.readBoolean();
        entities = new HashSet<>();
        short entityCount = buf.readShort();
        for (int i = 0; i < entityCount; i++) {
            entities.add(ByteBufUtils.readUTF8String(buf));
        }
    }

    public Color getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getSwitchName() {
        return switchName;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isSendDetails() {
        return sendDetails;
    }

    public boolean isSendPosition() {
        return sendPosition;
    }

    public int getSearchRadius() {
        return searchRadius;
    }

    public boolean isPokemon() {
        return isPokemon;
    }

    public boolean isUserSearch() {
        return userSearch;
    }

    public Set<String> getValidPokemon() {
        return validPokemon;
    }

    public boolean isShiny() {
        return shiny;
    }

    public boolean isBoss() {
        return boss;
    }

    public boolean isTileEntity() {
        return isTileEntity;
    }

    public Set<String> getTileEntities() {
        return tileEntities;
    }

    public boolean isEntity() {
        return isEntity;
    }

    public Set<String> getEntities() {
        return entities;
    }

    /**
     * The sets are stored as passed, not copied, so later changes by the caller show up here; they
     * must be non-null because matches and toBuffer call size() on them.
     */
    public SearchCriteria(Color color, String name, String switchName, int weight, boolean sendDetails, boolean sendPosition, int searchRadius, boolean isPokemon, boolean userSearch, Set<String> validPokemon, boolean shiny, boolean boss, boolean isTileEntity, Set<String> tileEntities, boolean isEntity, Set<String> entities) {
        this.color = color;
        this.name = name;
        this.switchName = switchName;
        this.weight = weight;
        this.sendDetails = sendDetails;
        this.sendPosition = sendPosition;
        this.searchRadius = searchRadius;
        this.isPokemon = isPokemon;
        this.userSearch = userSearch;
        this.validPokemon = validPokemon;
        this.shiny = shiny;
        this.boss = boss;
        this.isTileEntity = isTileEntity;
        this.tileEntities = tileEntities;
        this.isEntity = isEntity;
        this.entities = entities;
    }
}
