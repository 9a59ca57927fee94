/*
 * Registers a server command that walks the entities of the command source's level and either
 * gives each Soot Sprite a glowing effect or removes that effect. It then reports and returns how
 * many sprites it matched. Without an argument the command acts as if true was passed.
 */
package com.meldavia.sootspritecraft.command;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;

/**
 * Command to toggle glowing effect on all Soot Sprites.
 * Usage: /sootglow [true|false]
 */
public class SootGlowCommand {
    
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The bare literal runs with enable set to true, and the nested boolean node overrides
        // that, so /sootglow and /sootglow true behave the same.
        dispatcher.register(Commands.m_82127_("sootglow")
            .requires(source -> source.m_6761_(2))  // Requires op level 2
            .executes(ctx -> execute(ctx, true))
            .then(Commands.m_82129_("enable", BoolArgumentType.bool())
                .executes(ctx -> execute(ctx, BoolArgumentType.getBool(ctx, "enable")))));
    }
    
    private static int execute(CommandContext<CommandSourceStack> ctx, boolean enable) {
        ServerLevel level = ctx.getSource().m_81372_();
        
        // The loop counts matched sprites, not changed ones, so removal also counts sprites that
        // were not glowing.
        int count = 0;
        for (Entity entity : level.m_8583_()) {
            if (entity instanceof SootSpriteEntity sprite) {
                if (enable) {
                    // Apply glowing effect for 3 minutes (3600 ticks)
                    sprite.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 3600, 0, false, false));
                } else {
                    sprite.m_21195_(MobEffects.f_19619_);
                }
                count++;
            }
        }
        
        String action = enable ? "Glowing" : "Unglowing";
        // The message lambda can only capture effectively final locals, and the loop modifies
        // count, so a final copy is taken here.
        final int total = count;
        ctx.getSource().m_288197_(() -> Component.m_237113_(action + " " + total + " Soot Sprites!"), true);
        
        // The count becomes the command's result, for example 4 when four sprites were found and 0
        // when there are none.
        return count;
    }
}
