// Stand-in for brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
