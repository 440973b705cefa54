// Stand-in for brigadier's CommandDispatcher: runs "word [rest]" by the registered literal, giving the rest to
// its argument, and completes the word or, through the argument's provider, the rest.
package com.mojang.brigadier;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

/**
 * Splits input at the first space into a literal and one argument, unlike brigadier's node tree,
 * requirement checks and error cursor; completion takes raw text here, where brigadier takes parse
 * results.
 */
public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = Maps.newTreeMap();

    public void register(LiteralArgumentBuilder<S> command) {
        literals.put(command.getLiteral(), command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        int space = input.indexOf(' ');
        LiteralArgumentBuilder<S> literal = literals.get(space < 0 ? input : input.substring(0, space));
        if (literal == null) throw new CommandSyntaxException("Unknown command");
        if (space < 0) return literal.getCommand().run(new CommandContext<>(source, ImmutableMap.of()));
        RequiredArgumentBuilder<S, ?> argument = literal.getArgument();
        return argument.getCommand().run(new CommandContext<>(source, ImmutableMap.of(argument.getName(), input.substring(space + 1))));
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        int space = input.indexOf(' ');
        if (space < 0) {
            return CompletableFuture.completedFuture(new Suggestions(literals.keySet().stream().filter(name -> name.startsWith(input)).collect(Collectors.toList())));
        }
        LiteralArgumentBuilder<S> literal = literals.get(input.substring(0, space));
        SuggestionsBuilder builder = new SuggestionsBuilder(input, space + 1);
        if (literal == null) return builder.buildFuture();
        return literal.getArgument().getSuggestionsProvider().getSuggestions(new CommandContext<>(source, ImmutableMap.of()), builder);
    }
}
