/*
 * Makes a SootSpriteEntity carry a fuel stack to the nearest furnace block entity and insert it.
 * m_8036_ scans a box around the mob and stores the closest match in targetPos. m_8056_ and each
 * m_8037_ call issue m_26519_ toward that position, and once the mob is in reach tryDeposit pushes
 * the held stack into the block's item handler. m_8045_ keeps the goal running only while the hand
 * is non-empty and targetPos still passes isValidTarget, and m_8041_ clears targetPos.
 */
package com.meldavia.sootspritecraft.entity.ai;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class DepositFuelGoal extends Goal {
    private final SootSpriteEntity mob;
    private final double speedModifier;
    private BlockPos targetPos;
    /**
     * Only m_8036_ calls that get past the held-item check touch this. A scan sets it to 20, so
     * the next 20 calls return false and the 21st scans again, whether or not the last scan found
     * anything.
     */
    private int cooldown = 0; // Кулдаун поиска цели

    public DepositFuelGoal(SootSpriteEntity mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        ItemStack held = mob.m_21205_();
        // This returns before the cooldown is read, so while the stack is empty or fails
        // AbstractFurnaceBlockEntity.m_58399_, the countdown pauses instead of running out.
        if (held.m_41619_() || !AbstractFurnaceBlockEntity.m_58399_(held)) return false;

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
        // The box spans 33 x 17 x 33 = 17,963 positions, and each one costs a block entity lookup
        // in isValidTarget.
        int rangeXZ = 16;
        int rangeY = 8;

        for (int x = -rangeXZ; x <= rangeXZ; ++x) {
            for (int y = -rangeY; y <= rangeY; ++y) {
                for (int z = -rangeXZ; z <= rangeXZ; ++z) {
                    mutable.m_122154_(mobPos, x, y, z);
                    
                    if (isValidTarget(mutable)) {
                        double dist = mob.m_20275_(mutable.m_123341_(), mutable.m_123342_(), mutable.m_123343_());
                        // The strict comparison keeps the first of equally near positions.
                        // Distance here is measured to the block corner, not its centre.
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

        // Distance is measured to the block centre. With the mob two blocks off on x and half a
        // block below the centre, 4 + 0.25 = 4.25 < 5, so a deposit is tried. Two across and one
        // up gives 4 + 1 = 5, so none is tried.
        double distSqr = mob.m_20275_(targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5);
        
        // Попытка вставить предметы
        if (distSqr < 5.0) {
            tryDeposit();
        }
    }

    private boolean isValidTarget(BlockPos pos) {
        BlockEntity be = mob.m_9236_().m_7702_(pos);
        if (be == null) return false;

        // Ленивый доступ к Capability
        return be.getCapability(ForgeCapabilities.ITEM_HANDLER).isPresent() && (be instanceof AbstractFurnaceBlockEntity);
    }

    private void tryDeposit() {
        BlockEntity be = mob.m_9236_().m_7702_(targetPos);
        if (be == null) return;

        // The handler is requested for the NORTH side, while isValidTarget checked the unsided
        // capability.
        be.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.NORTH).ifPresent((IItemHandler handler) -> {
            ItemStack handItem = mob.m_21205_();
            if (handItem.m_41619_()) return;

            // Slots are tried in order, and the first slot that takes any part of the stack ends
            // the loop, with the leftover put back in the main hand. If no slot accepts anything,
            // nothing changes.
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack remaining = handler.insertItem(i, handItem, false);
                if (remaining.m_41613_() < handItem.m_41613_()) {
                    mob.m_21008_(InteractionHand.MAIN_HAND, remaining);
                    mob.m_5496_(SoundEvents.f_12642_, 0.5f, 1.5f);
                    return;
                }
            }
        });
    }
}
