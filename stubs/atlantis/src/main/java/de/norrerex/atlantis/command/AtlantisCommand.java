// Stand-in for the Atlantis library's AtlantisCommand: registers /<name> with optional space-separated arguments
// that reach execute, completed word by word through getTabCompletions.
package de.norrerex.atlantis.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.List;
import java.util.Locale;

import net.minecraft.command.CommandException;
import net.minecraft.command.CommandSource;
import net.minecraft.util.text.ITextComponent;

public abstract class AtlantisCommand {
    public abstract String getName();

    public abstract void execute(CommandContext<CommandSource> context, String... args) throws CommandException;

    public abstract List<String> getTabCompletions(CommandContext<CommandSource> context, SuggestionsBuilder builder, String[] args);

    public void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(LiteralArgumentBuilder.<CommandSource>literal(getName())
                .executes(context -> {
                    execute(context);
                    return 1;
                })
                .then(RequiredArgumentBuilder.<CommandSource, String>argument("args", StringArgumentType.greedyString())
                        .suggests((context, builder) -> {
                            String[] args = builder.getRemaining().split(" ", -1);
                            String last = args[args.length - 1].toLowerCase(Locale.ROOT);
                            for (String completion : getTabCompletions(context, builder, args)) {
                                if (completion.toLowerCase(Locale.ROOT).startsWith(last)) builder.suggest(completion);
                            }
                            return builder.buildFuture();
                        })
                        .executes(context -> {
                            execute(context, StringArgumentType.getString(context, "args").split(" "));
                            return 1;
                        })));
    }

    public void send(CommandSource source, ITextComponent text) {
        source.sendFeedback(text, false);
    }

    public boolean match(String argument, String word) {
        return argument.equalsIgnoreCase(word);
    }
}
