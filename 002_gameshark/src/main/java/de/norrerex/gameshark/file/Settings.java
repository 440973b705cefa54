/*
 * Holds the shared settings: the search modes, an update rate, HUD x and y offsets and a command
 * name. They are fetched from the config registry behind AtlantisProxy and registered with
 * LoadOrder.FIRST. The constructor builds the default modes: spec-based Pokémon modes, class-based
 * modes for entities and block entities, and one custom mode. getYOffset returns a configured y
 * offset unchanged. On the client, a zero offset is instead computed from the player's effects,
 * the selected Pokémon's move skill, the visible toasts and the minimized flag in Data.
 */
package de.norrerex.gameshark.file;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.api.config.PixelmonServerConfig;
import com.pixelmonmod.pixelmon.api.moveskills.MoveSkill;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.util.helpers.CollectionHelper;
import com.pixelmonmod.pixelmon.blocks.tileentity.ArcChaliceTileEntity;
import com.pixelmonmod.pixelmon.blocks.tileentity.BellTileEntity;
import com.pixelmonmod.pixelmon.blocks.tileentity.BirdShrineTileEntity;
import com.pixelmonmod.pixelmon.blocks.tileentity.IlexShrineTileEntity;
import com.pixelmonmod.pixelmon.blocks.tileentity.PokeChestTileEntity;
import com.pixelmonmod.pixelmon.blocks.tileentity.PokeStopTileEntity;
import com.pixelmonmod.pixelmon.blocks.tileentity.TimespaceAltarTileEntity;
import com.pixelmonmod.pixelmon.blocks.tileentity.ZygardeCellTileEntity;
import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.client.gui.PixelmonOverlayScreen;
import com.pixelmonmod.pixelmon.client.listener.SendoutListener;
import com.pixelmonmod.pixelmon.client.storage.ClientStorageManager;
import com.pixelmonmod.pixelmon.entities.DenEntity;
import com.pixelmonmod.pixelmon.entities.WormholeEntity;
import com.pixelmonmod.pixelmon.entities.npcs.NPCQuestGiver;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;

import de.norrerex.atlantis.file.auto.AtlantisConfig;
import de.norrerex.atlantis.file.auto.LoadOrder;
import de.norrerex.atlantis.file.datatypes.Configuration;
import de.norrerex.gameshark.util.LazyPokemonSpecification;
import de.norrerex.gameshark.AtlantisProxy;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.toasts.ToastGui;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.minecart.ChestMinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.loading.FMLEnvironment;

@AtlantisConfig(modID = "gameshark", path = "config.json", loadOrder = LoadOrder.FIRST)
public class Settings implements Configuration {
    /**
     * Each mode's name should stay unique, because SearchMode equality and Data's toggles both go
     * by name alone.
     */
    private List<SearchMode> modes;
    private int updateRate;
    private int xOffset;
    private int yOffset;
    private String command;

    public Settings() {
        // The spec modes use the constructor with an empty permission, and the trailing true on
        // class modes only selects the class-list constructor. Bosses is the only spec mode
        // without a boss-tier exception, and special_palettes also excludes shiny Pokémon.
        this.modes = Lists.newArrayList(
                new SearchMode("legendaries", new Color(0xB8, 0x1F, 0), Lists.newArrayList(
                        LazyPokemonSpecification.of("islegendary:true")
                )).withExcepts(Lists.newArrayList(
                        LazyPokemonSpecification.of("hasbosstier:true")
                )),

                new SearchMode("shinies", new Color(0x00, 0x91, 0x1B), Lists.newArrayList(
                        LazyPokemonSpecification.of("shiny:true")
                )).withExcepts(Lists.newArrayList(
                        LazyPokemonSpecification.of("hasbosstier:true")
                )),

                new SearchMode("bosses", new Color(0x14, 0x82, 0xFF), Lists.newArrayList(
                        LazyPokemonSpecification.of("hasbosstier:true")
                )),

                new SearchMode("ultra_beasts", new Color(0x4B, 0x0A, 0xFF), Lists.newArrayList(
                        LazyPokemonSpecification.of("isultrabeast:true")
                )).withExcepts(Lists.newArrayList(
                        LazyPokemonSpecification.of("hasbosstier:true")
                )),

                new SearchMode("special_palettes", new Color(0xCC, 0x34, 0xEB), Lists.newArrayList(
                        LazyPokemonSpecification.of("hasspecialpalette:true")
                )).withExcepts(Lists.newArrayList(
                        LazyPokemonSpecification.of("hasbosstier:true"),
                        LazyPokemonSpecification.of("shiny:true")
                )),

                new SearchMode("quest_givers", new Color(209, 199, 8), Lists.newArrayList(
                        NPCQuestGiver.class
                ), true),

                new SearchMode("trainers", new Color(48, 86, 227), Lists.newArrayList(
                        NPCTrainer.class
                ), true),

                new SearchMode("players", new Color(65, 65, 65), Lists.newArrayList(
                        PlayerEntity.class
                ), true),

                new SearchMode("ultra_wormholes", new Color(0x82, 0x0A, 0xD4), Lists.newArrayList(
                        WormholeEntity.class
                ), true),

                new SearchMode("legendary_summons", new Color(0xA4, 0x15, 0x05), Lists.newArrayList(
                        TimespaceAltarTileEntity.class,
                        BellTileEntity.class,
                        BirdShrineTileEntity.class,
                        IlexShrineTileEntity.class,
                        ArcChaliceTileEntity.class
                ), true),

                new SearchMode("max_raid_dens", new Color(255, 46, 150), Lists.newArrayList(
                        DenEntity.class
                ), true),

                new SearchMode("poke_loots", new Color(224, 131, 0), Lists.newArrayList(
                        PokeChestTileEntity.class
                ), true),

                new SearchMode("poke_stops", new Color(0, 217, 250), Lists.newArrayList(
                        PokeStopTileEntity.class
                ), true),

                new SearchMode("chests", new Color(102, 66, 17), Lists.newArrayList(
                        ChestTileEntity.class
                ), true),

                new SearchMode("chests_in_minecarts", new Color(102, 66, 17), Lists.newArrayList(
                        ChestMinecartEntity.class
                ), true),

                new SearchMode("zygarde_cells", new Color(66, 148, 19), Lists.newArrayList(
                        ZygardeCellTileEntity.class
                ), true),

                new SearchMode("custom", "", new Color(0xEB, 0xEB, 0xEB)).withExcepts(Lists.newArrayList(
                        LazyPokemonSpecification.of("hasbosstier:true")
                ))
        );

        // Defaults for the remaining fields; a yOffset of 0 means the client computes the offset
        // itself.
        this.updateRate = 1;
        this.xOffset = 0;
        this.yOffset = 0;
        this.command = "gameshark";
    }

    /**
     * The distribution check comes first because getYOffsetClient is client-only and must not be
     * reached on a dedicated server.
     */
    public int getYOffset() {
        if (FMLEnvironment.dist == Dist.CLIENT) return getYOffsetClient();
        return this.yOffset;
    }

    /**
     * OnlyIn marks this method for the client distribution only, which is why it stays private and
     * is reached only through the guarded getYOffset.
     */
    @OnlyIn(value = Dist.CLIENT)
    private int getYOffsetClient() {
        // Any nonzero configured offset wins and skips the automatic calculation.
        if (this.yOffset != 0) return this.yOffset;
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        ClientWorld world = Minecraft.func_71410_x().field_71441_e;
        // Before a player and world exist there is nothing to measure, so the offset is 0.
        if (player == null || world == null) return 0;
        int offset = 0;
        // Sets 18 once any effect passes the check; further matching effects do not add to it.
        for (EffectInstance effect: player.func_70651_bq()) {
            if (effect.func_188418_e()) offset = 18;
        }
        PlayerPartyStorage party = ClientStorageManager.party;
        Pokemon pokemon = party.getSelectedPokemon();
        // Needs a selected Pokémon that is out in the world and external moves allowed by the
        // server config. A found or first available move skill then sets 28, replacing the 18 from
        // effects rather than adding to it.
        if (pokemon != null && PixelmonServerConfig.allowExternalMoves && SendoutListener.isInWorld(pokemon.getUUID(), world)) {
            List<MoveSkill> moveSkills = ClientProxy.getMoveSkills(ClientStorageManager.party.getSelectedPokemon());
            MoveSkill selected = PixelmonOverlayScreen.selectedMoveSkill == null ? null : CollectionHelper.find(moveSkills, ms -> ms.id.equals(PixelmonOverlayScreen.selectedMoveSkill));
            // Falls back to the first move skill when none is selected or the selected id is not
            // found.
            if (selected == null && !moveSkills.isEmpty()) selected = moveSkills.get(0);
            if (selected != null) {
                offset = 28;
            }
        }
        int toastsOffset = 0;
        // Each non-null toast slot adds 25; for example, two toasts give 50.
        for (ToastGui.ToastInstance<?> toast : Minecraft.func_71410_x().func_193033_an().field_191791_g) {
            if (toast != null) toastsOffset += 25;
        }
        // Takes the larger value, not the sum: an effect (18) and two toasts (50) give 50.
        offset = Math.max(offset, toastsOffset);

        // When Data reports minimized and an offset applies, the offset is doubled and 10 added,
        // so 50 becomes 110 and 28 becomes 66; a zero offset stays 0.
        if (Data.getInstance().isMinimized() && offset > 0) {
            offset *= 2;
            offset += 10;
        }
        return offset;
    }

    /**
     * Returns the shared instance from the config registry.
     */
    public static Settings getInstance() {
        return AtlantisProxy.getConfig().get(Settings.class);
    }

    public List<SearchMode> getModes() {
        return this.modes;
    }

    public int getUpdateRate() {
        return this.updateRate;
    }

    public int getXOffset() {
        return this.xOffset;
    }

    public String getCommand() {
        return this.command;
    }

    public void setModes(List<SearchMode> modes) {
        this.modes = modes;
    }

    public void setUpdateRate(int updateRate) {
        this.updateRate = updateRate;
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
