/*
 * Admin command whose name comes from Settings; every branch first needs the gameshark.admin
 * permission. With the single argument reload, it reloads the Settings config and then, through
 * the config's queue and the main thread, refreshes players and reports success. update does the
 * same refresh without reloading. Any other input prints the version line.
 */
package de.norrerex.gameshark.command;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import de.norrerex.atlantis.command.AtlantisCommand;
import de.norrerex.atlantis.util.concurrency.Concurrency;
import de.norrerex.atlantis.util.entity.PermissionUtils;
import de.norrerex.atlantis.util.text.Text;
import de.norrerex.gameshark.AtlantisProxy;
import de.norrerex.gameshark.file.Settings;
import de.norrerex.gameshark.player.PlayerManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.CommandSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class Command extends AtlantisCommand {
    @Override
    public String getName() {
        // Read on each call, so the command name follows the current Settings value.
        return Settings.getInstance().getCommand();
    }

    public void execute(CommandContext<CommandSource> context, String... args) throws CommandException {
        CommandSource sender = context.getSource();
        if (!PermissionUtils.hasPermission(sender, "gameshark.admin")) {
            send(sender, new TranslationTextComponent("command.gameshark.no_perms").func_240699_a_(TextFormatting.RED));
            return;
        }

        if (args.length == 1 && match(args[0], "reload")) {
            AtlantisProxy.getConfig().load(Settings.class);
            // Queued on the config and then run on the main thread, where PlayerManager is
            // refreshed and the sender gets the reply.
            AtlantisProxy.getConfig().enqueue(() -> Concurrency.mainThread(() -> {
                PlayerManager.updatePlayers();
                send(sender, new TranslationTextComponent("command.gameshark.reload").func_240699_a_(TextFormatting.GREEN));
            }));

        } else if (args.length == 1 && match(args[0], "update")) {
            AtlantisProxy.getConfig().enqueue(() -> Concurrency.mainThread(() -> {
                PlayerManager.updatePlayers();
                send(sender, new TranslationTextComponent("command.gameshark.update").func_240699_a_(TextFormatting.GREEN));
            }));
        } else {
            // Reached for no arguments, unknown words, or more than one argument, as long as the
            // sender has permission.
            send(sender, Text.of("Gameshark v1.16.5-1.1.0-universal").prepend(TextFormatting.GRAY));
        }
    }

    public List<String> getTabCompletions(CommandContext<CommandSource> context, SuggestionsBuilder builder, String[] args) {
        CommandSource sender = context.getSource();
        List<String> possibleArgs = new ArrayList<>();
        if (PermissionUtils.hasPermission(sender, "gameshark.admin")) {
            // Suggestions only for the first argument; senders without permission get an empty
            // list.
            if (args.length == 1) {
                possibleArgs.add("reload");
                possibleArgs.add("update");
            }
        }
        return possibleArgs;
    }
}
