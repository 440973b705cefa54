// Stand-in for brigadier's LiteralArgumentBuilder: a command word with its command and one following argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

/**
 * Keeps one argument, so a second then replaces the first; brigadier's then adds each as another
 * child.
 */
public class LiteralArgumentBuilder<S> {
    private final String literal;
    private Command<S> command;
    private RequiredArgumentBuilder<S, ?> argument;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public LiteralArgumentBuilder<S> then(RequiredArgumentBuilder<S, ?> argument) {
        this.argument = argument;
        return this;
    }

    public String getLiteral() {
        return literal;
    }

    public Command<S> getCommand() {
        return command;
    }

    public RequiredArgumentBuilder<S, ?> getArgument() {
        return argument;
    }
}
