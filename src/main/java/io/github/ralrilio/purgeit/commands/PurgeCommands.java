/*
 * Assembles the remove command by attaching the Entity and BlockEntity branches under one root
 * node.
 */
package io.github.ralrilio.purgeit.commands;

import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class PurgeCommands {

    public static ArgumentBuilder<CommandSourceStack, ?> register() {
        // Both branches repeat this root's requires predicate, so they stay guarded even when
        // built on their own.
        return Commands.m_82127_("remove")// Command Name
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(PurgeEntity.register())
                .then(PurgeBlockEntity.registerBlockEntityCommand());
    }

}
