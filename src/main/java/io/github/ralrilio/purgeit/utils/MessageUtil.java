/*
 * Sends the command source a message with the number of removed entities.
 */
package io.github.ralrilio.purgeit.utils;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;

public class MessageUtil {
    public static void respond(CommandContext<CommandSourceStack> context, int counter) {
        // The count is inserted unchanged, so a count of 1 gives "Removed 1 Entities".
        context.getSource().m_81354_(new TextComponent("Removed " + counter + " Entities"), true);
    }
}
