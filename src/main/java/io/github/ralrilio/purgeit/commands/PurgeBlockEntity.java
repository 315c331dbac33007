/*
 * Builds the BlockEntity branch of the remove command tree, which takes a block entity type id and
 * hands it to BlockEntitiesEvent. Without a dimension argument the global removal runs, and with
 * one the removal for that dimension runs. Both forms accept a trailing free-text argument,
 * suggested as --force, after the id or after the dimension.
 */
package io.github.ralrilio.purgeit.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import io.github.ralrilio.purgeit.events.BlockEntitiesEvent;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.DimensionArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraftforge.registries.ForgeRegistries;

public class PurgeBlockEntity {
    /**
     * Offers every key of the Forge block entity registry as a completion for the id argument, and
     * reads the keys again on each request.
     */
    private static final SuggestionProvider<CommandSourceStack> BLOCK_ENTITY_KEYS =
            (context, builder) -> SharedSuggestionProvider.m_82957_(
                    ForgeRegistries.BLOCK_ENTITIES.getKeys().stream(), builder
            );

    /**
     * Gives one fixed completion for the trailing free-text argument.
     */
    private static final SuggestionProvider<CommandSourceStack> FORCE_STRING =
            (context, builder) -> SharedSuggestionProvider.m_82967_(
                    new String[]{"--force"}, builder
            );

    /**
     * Returns the builder without building it, so the caller attaches it under its own node, as
     * PurgeCommands does.
     */
    public static ArgumentBuilder<CommandSourceStack, ?> registerBlockEntityCommand() {
        // The id argument is named "modid:blockname", and every executes lambda reads it back by
        // that exact string, so renaming it in one place only makes the lookup fail at run time.
        // Force Remove uses greedyString, which takes the rest of the input, so it must stay the
        // last node of its branch.
        return Commands.m_82127_("BlockEntity")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))

                // Global deletion command
                .then(Commands.m_82129_("modid:blockname", ResourceLocationArgument.m_106984_())
                        .suggests(BLOCK_ENTITY_KEYS)
                        .executes(ctx -> BlockEntitiesEvent.RemoveBlockEntitiesGlobal(
                                ctx, ResourceLocationArgument.m_107011_(ctx, "modid:blockname")
                        ))
                        .then(Commands.m_82129_("Force Remove", StringArgumentType.greedyString())
                                .suggests(FORCE_STRING)
                                .executes(ctx -> BlockEntitiesEvent.RemoveBlockEntitiesGlobal(
                                        ctx, ResourceLocationArgument.m_107011_(ctx, "modid:blockname")
                                ))
                        )

                        // Deletion limited to one dimension
                        .then(Commands.m_82129_("Dimension", DimensionArgument.m_88805_())
                                .executes(ctx -> BlockEntitiesEvent.RemoveBlockEntitiesWorld(
                                        ctx,
                                        ResourceLocationArgument.m_107011_(ctx, "modid:blockname"),
                                        DimensionArgument.m_88808_(ctx, "Dimension")
                                ))
                                .then(Commands.m_82129_("Force Remove", StringArgumentType.greedyString())
                                        .suggests(FORCE_STRING)
                                        .executes(ctx -> BlockEntitiesEvent.RemoveBlockEntitiesWorld(
                                                ctx,
                                                ResourceLocationArgument.m_107011_(ctx, "modid:blockname"),
                                                DimensionArgument.m_88808_(ctx, "Dimension")
                                        ))
                                )
                        )
                );
    }
}
