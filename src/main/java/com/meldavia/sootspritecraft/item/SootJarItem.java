/*
 * Stores captured sprites as saved entity NBT and releases them one at a time, last in first out.
 * Using the jar on a SootSpriteEntity saves the entity into a list under TAG_SPRITE_DATA, rewrites
 * TAG_SPRITE_COUNT and removes the entity. Using it on a block spawns the newest stored sprite
 * with a fresh UUID and pops that entry. A tag with only a count goes to legacyUseOn, and the
 * tooltip reads the count alone. World changes happen only where f_46443_ is false.
 */
package com.meldavia.sootspritecraft.item;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;
import com.meldavia.sootspritecraft.registry.ModEntities;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SootJarItem extends Item {

    public static final String TAG_SPRITE_DATA = "StoredSprites";
    public static final String TAG_SPRITE_COUNT = "SpriteCount";
    /**
     * Capture is refused once the stored list reaches this size, and the tooltip shows it as the
     * denominator.
     */
    private static final int MAX_CAPACITY = 64;

    public SootJarItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand usedHand) {
        // Any other target, or a sprite for which m_6084_ is false, falls back to the default Item
        // behaviour.
        if (!(interactionTarget instanceof SootSpriteEntity sprite) || !sprite.m_6084_()) {
            return super.m_6880_(stack, player, interactionTarget, usedHand);
        }

        // The held jar: in creative mode, stack is a copy.
        CompoundTag stackTag = player.m_21120_(usedHand).m_41784_();
        // Starts an empty list when the tag holds no list under TAG_SPRITE_DATA, so the first
        // capture on a blank jar works.
        ListTag spriteList;
        if (stackTag.m_128425_(TAG_SPRITE_DATA, 9)) { // 9 = TAG_LIST
            spriteList = stackTag.m_128437_(TAG_SPRITE_DATA, 10); // 10 = TAG_COMPOUND
        } else {
            spriteList = new ListTag();
        }

        // With 63 entries stored, one more capture is allowed and brings the list to 64. At 64 the
        // default behaviour runs instead.
        if (spriteList.size() >= MAX_CAPACITY) {
            return super.m_6880_(stack, player, interactionTarget, usedHand);
        }

        if (!player.m_9236_().f_46443_) {
            CompoundTag spriteData = new CompoundTag();
            sprite.m_20240_(spriteData); // Saves entity data, including UUID
            
            // The list is written back under TAG_SPRITE_DATA after adding. This matters when the
            // list was newly created above and is not yet in the tag.
            spriteList.add(spriteData);
            stackTag.m_128365_(TAG_SPRITE_DATA, spriteList);
            // The count mirrors the list size because the tooltip reads only TAG_SPRITE_COUNT.
            stackTag.m_128405_(TAG_SPRITE_COUNT, spriteList.size());

            // m_146870_ runs only after m_20240_ has filled spriteData, so the saved copy is
            // complete before the entity goes.
            sprite.m_146870_();
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11770_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }

        return InteractionResult.m_19078_(player.m_9236_().f_46443_);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        ItemStack stack = pContext.m_43722_();
        // The tag may be null for an unused jar, so each branch checks it first.
        CompoundTag tag = stack.m_41783_();
        
        // A stored list takes priority. Only a tag that has a count but no list reaches the
        // count-only path.
        if (tag != null && tag.m_128425_(TAG_SPRITE_DATA, 9)) {
            ListTag spriteList = tag.m_128437_(TAG_SPRITE_DATA, 10);
            // An empty list skips the release and falls through to the default behaviour at the
            // end of the method.
            if (!spriteList.isEmpty()) {
                Level level = pContext.m_43725_();
                if (!level.f_46443_) {
                    // With three stored sprites, entry index 2 is spawned and removed, which
                    // leaves 2 in the list and a count of 2.
                    CompoundTag spriteData = spriteList.m_128728_(spriteList.size() - 1); // Get last added
                    BlockPos clickedPos = pContext.m_8083_();
                    Direction face = pContext.m_43719_();
                    BlockPos spawnPos = clickedPos.m_121945_(face);

                    // A null result from m_20615_ skips the whole release, leaving the list, the
                    // count and the held item untouched.
                    SootSpriteEntity sprite = ModEntities.SOOT_SPRITE.get().m_20615_(level);
                    if (sprite != null) {
                        sprite.m_20258_(spriteData); // Loads entity data, including UUID
                        sprite.m_20084_(UUID.randomUUID()); // Replace the stored UUID with a new one
                        // Adding 0.5 to x and z centres the sprite in spawnPos; for example, block
                        // x 10 gives 10.5. The y value is used as it is, and the last two
                        // arguments are 0.
                        sprite.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, 0, 0);
                        level.m_7967_(sprite);

                        spriteList.remove(spriteList.size() - 1);
                        // The count is set to the new list size so that the tooltip drops by one.
                        tag.m_128405_(TAG_SPRITE_COUNT, spriteList.size());

                        // When the last entry leaves, the stack in the context's hand is replaced
                        // by a new Items.f_42590_ stack. If m_43723_ returns null, the empty jar
                        // stays as it is.
                        if (spriteList.isEmpty()) {
                            Player player = pContext.m_43723_();
                            if (player != null) {
                                ItemStack bottle = new ItemStack(Items.f_42590_);
                                player.m_21008_(pContext.m_43724_(), bottle);
                            }
                        }
                        level.m_5594_(null, spawnPos, SoundEvents.f_11769_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    }
                }
                // Returned on both sides once a non-empty list is found, even if the server-side
                // spawn was skipped.
                return InteractionResult.m_19078_(level.f_46443_);
            }
        } else if (tag != null && tag.m_128441_(TAG_SPRITE_COUNT)) {
            // Legacy support (count only, no stored sprite data)
            return legacyUseOn(pContext, tag);
        }

        return super.m_6225_(pContext);
    }

    /**
     * Spawns a sprite with default data, since no saved state exists, and counts down
     * TAG_SPRITE_COUNT. A count of 1 spawns one sprite and swaps the held stack for Items.f_42590_
     * instead of writing 0. A count of 0 or less returns FAIL without spawning.
     */
    private InteractionResult legacyUseOn(UseOnContext pContext, CompoundTag tag) {
        int currentCount = tag.m_128451_(TAG_SPRITE_COUNT);
        if (currentCount > 0) {
            Level level = pContext.m_43725_();
            if (!level.f_46443_) {
                BlockPos clickedPos = pContext.m_8083_();
                BlockPos spawnPos = clickedPos.m_121945_(pContext.m_43719_());
                SootSpriteEntity sprite = ModEntities.SOOT_SPRITE.get().m_20615_(level);
                if (sprite != null) {
                    sprite.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, 0.0f, 0.0f);
                    level.m_7967_(sprite);
                    int newCount = currentCount - 1;
                    if (newCount <= 0) {
                        Player player = pContext.m_43723_();
                        if (player != null) player.m_21008_(pContext.m_43724_(), new ItemStack(Items.f_42590_));
                    } else {
                        tag.m_128405_(TAG_SPRITE_COUNT, newCount);
                    }
                    level.m_5594_(null, spawnPos, SoundEvents.f_11769_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.FAIL;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        CompoundTag tag = pStack.m_41783_();
        // Falls back to 0 when the tag or the key is absent, so a fresh jar reads "Sprites: 0/64".
        // Because it reads the count and not the list, the tooltip depends on the other methods
        // keeping the two in step.
        int count = 0;
        if (tag != null && tag.m_128441_(TAG_SPRITE_COUNT)) {
            count = tag.m_128451_(TAG_SPRITE_COUNT);
        }
        
        pTooltipComponents.add(Component.m_237113_("Sprites: " + count + "/" + MAX_CAPACITY));
    }
}
