// Stand-in for brigadier's RequiredArgumentBuilder: a named argument with its command and suggestions.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class RequiredArgumentBuilder<S, T> {
    private final String name;
    private Command<S> command;
    private SuggestionProvider<S> suggestions;

    private RequiredArgumentBuilder(String name) {
        this.name = name;
    }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
        // The argument type is dropped here, unlike brigadier, which keeps it for parsing and
        // getType.
        return new RequiredArgumentBuilder<>(name);
    }

    public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
        this.suggestions = provider;
        return this;
    }

    public RequiredArgumentBuilder<S, T> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public String getName() {
        return name;
    }

    public Command<S> getCommand() {
        return command;
    }

    public SuggestionProvider<S> getSuggestionsProvider() {
        return suggestions;
    }
}
