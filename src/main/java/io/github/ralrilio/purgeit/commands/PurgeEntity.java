/*
 * Builds the Entity branch of the remove command. It takes an entity type id, with completions
 * from the Forge entity registry, and runs the global removal in EntitiesEvent. A dimension
 * argument after the id narrows the removal to that dimension.
 */
package io.github.ralrilio.purgeit.commands;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import io.github.ralrilio.purgeit.events.EntitiesEvent;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.DimensionArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraftforge.registries.ForgeRegistries;

public class PurgeEntity {
    /**
     * Completions are read from the Forge entity registry keys each time they are requested.
     */
    private static final SuggestionProvider<CommandSourceStack> ENTITY_KEYS =
            (context, builder) -> SharedSuggestionProvider.m_82957_(
                    ForgeRegistries.ENTITIES.getKeys().stream(), builder
            );


    public static ArgumentBuilder<CommandSourceStack, ?> register() {
        // The node and the id argument are both named Entity, and the lambdas fetch the arguments
        // by the strings "Entity" and "Optional Dimension", so those strings must match the names
        // declared here.
        return Commands.m_82127_("Entity")// Command Name
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                         // Add Suggestions for entity names
                .then(Commands.m_82129_("Entity", ResourceLocationArgument.m_106984_()).suggests(ENTITY_KEYS)
                        .executes(ctx -> EntitiesEvent.RemoveEntitiesGlobal(ctx, ResourceLocationArgument.m_107011_(ctx, "Entity"))) //Remove in all Dimensions
                        .then(Commands.m_82129_("Optional Dimension", DimensionArgument.m_88805_())
                                .executes(ctx -> EntitiesEvent.RemoveEntitiesWorld(ctx,
                                        ResourceLocationArgument.m_107011_(ctx, "Entity"),
                                        DimensionArgument.m_88808_(ctx, "Optional Dimension")))));
    }
}
