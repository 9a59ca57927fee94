/*
 * Makes a SootSpriteEntity carry its held stack to the nearest block entity that already holds the
 * same item, and insert it there. m_8036_ scans a box around the mob and stores the closest match
 * in targetPos. m_8056_ and each m_8037_ call issue m_26519_ toward it, and once the mob is in
 * reach tryDeposit pushes the stack into the item handler. m_8045_ re-runs isValidTarget each
 * time, so the goal ends when the hand empties or the matching item leaves the container.
 */
package com.meldavia.sootspritecraft.entity.ai;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class StoreItemGoal extends Goal {
    private final SootSpriteEntity mob;
    private final double speedModifier;
    private BlockPos targetPos;
    /**
     * Only calls past the empty-hand check touch this. A scan sets it to 20, the next 20 calls
     * return false, and the 21st scans again.
     */
    private int cooldown = 0; // Кулдаун поиска цели

    public StoreItemGoal(SootSpriteEntity mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_21205_().m_41619_()) return false;


        // Проверка кулдауна
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }
        this.cooldown = 20; // Ищем цель раз в секунду (20 тиков)


        BlockPos foundPos = null;
        BlockPos mobPos = mob.m_20183_();
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        
        double bestDist = Double.MAX_VALUE;
        int rangeXZ = 16;
        // The box covers 33 x 17 x 33 = 17,963 positions. Each one needs a block entity lookup and
        // possibly a full slot walk in isValidTarget.
        int rangeY = 8;

        for (int x = -rangeXZ; x <= rangeXZ; ++x) {
            for (int y = -rangeY; y <= rangeY; ++y) {
                for (int z = -rangeXZ; z <= rangeXZ; ++z) {
                    mutable.m_122154_(mobPos, x, y, z);
                    
                    if (isValidTarget(mutable)) {
                        double dist = mob.m_20275_(mutable.m_123341_(), mutable.m_123342_(), mutable.m_123343_());
                        // The strict comparison keeps the first of equally near positions, with
                        // distance measured to the block corner. m_7949_ keeps a separate position
                        // because mutable is reused on every iteration.
                        if (dist < bestDist) {
                            bestDist = dist;
                            foundPos = mutable.m_7949_();
                        }
                    }
                }
            }
        }

        if (foundPos != null) {
            this.targetPos = foundPos;
            return true;
        }

        return false;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21205_().m_41619_()
                && targetPos != null
                && isValidTarget(targetPos)
                && !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(), speedModifier);
    }

    @Override
    public void m_8041_() {
        this.targetPos = null;
        mob.m_21573_().m_26573_();
    }

    public void m_8037_() {
        if (targetPos == null) return;

        // Каждый тик обновляем путь к цели
        mob.m_21573_().m_26519_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(), speedModifier);

        // Distance is measured to the block centre and must be under 5, which means within about
        // 2.24 blocks.
        double distSqr = mob.m_20275_(targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5);

        // Попытка вставить предметы
        if (distSqr < 5.0) {
            tryDeposit();
        }
    }

    private boolean isValidTarget(BlockPos pos) {
        BlockEntity be = this.mob.m_9236_().m_7702_(pos);
        if (be == null) return false;

        // Any block entity with an unsided item handler qualifies if some non-empty slot has the
        // same m_41720_ as the held stack. Free space is not checked, so a full container can
        // still be chosen.
        return be.getCapability(ForgeCapabilities.ITEM_HANDLER).map((IItemHandler handler) -> {
            ItemStack held = this.mob.m_21205_();

            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack slotStack = handler.getStackInSlot(i);
                // Ищем сундук только если в нем уже лежит точно такой же предмет
                if (!slotStack.m_41619_() && slotStack.m_41720_() == held.m_41720_()) {
                    return true;
                }
            }
            return false;
        }).orElse(false);
    }

    private void tryDeposit() {
        BlockEntity be = this.mob.m_9236_().m_7702_(targetPos);
        if (be == null) return;

        be.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent((IItemHandler handler) -> {
            ItemStack handItem = this.mob.m_21205_();
            if (handItem.m_41619_()) return;

            // The first slot that takes any part of the stack ends the loop, and the remainder
            // goes back into the main hand. An emptied hand then stops the goal through m_8045_,
            // while a partial stack is retried on later ticks.
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack remaining = handler.insertItem(i, handItem, false);
                if (remaining.m_41613_() < handItem.m_41613_()) {
                    this.mob.m_21008_(InteractionHand.MAIN_HAND, remaining);
                    this.mob.m_5496_(SoundEvents.f_12642_, 0.5f, 1.5f);
                    return;
                }
            }
        });
    }
}
