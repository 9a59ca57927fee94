package com.meldavia.sootspritecraft.entity.ai;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class ScavengeGoal extends Goal {
    protected final SootSpriteEntity mob;
    protected final double speedModifier;
    protected ItemEntity targetItem;

    private int graceTimer = 0;



    public ScavengeGoal(SootSpriteEntity mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        ItemStack held = mob.m_6844_(EquipmentSlot.MAINHAND);

        // Если рука не пуста и стак полный — не ищем лут
        if (!held.m_41619_() && held.m_41613_() >= held.m_41741_()) {
            return false;
        }

        // Ищем предметы
        List<ItemEntity> items = mob.m_9236_().m_6443_(
                ItemEntity.class,
                mob.m_20191_().m_82400_(24.0),
                // Проверяем совпадение ПРЕДМЕТА, а не только пустоту
                item -> {
                    if (held.m_41619_()) return true; // Если рука пуста — берем всё
                    return item.m_32055_().m_41720_() == held.m_41720_(); // Если есть предмет — только его
                }
        );

        if (items.isEmpty()) return false;

        // Нашли подходящий предмет — сбрасываем таймер ожидания
        this.graceTimer = 0;
        // The first query result is used, with no sort by distance.
        this.targetItem = items.get(0);
        return true;
    }

    @Override
    public boolean m_8045_() {
        if (this.targetItem == null) {
            // Если цель пропала, но у нас еще не истекло время "отвлечения" — продолжаем стоять
            ItemStack held = mob.m_6844_(EquipmentSlot.MAINHAND);
            // With no target the goal lingers only while something is held, for at most 40 ticks
            // of graceTimer. That is two seconds at 20 ticks per second.
            return !held.m_41619_() && graceTimer < 40;
        }

        // Если цель есть, проверяем всё как обычно
        ItemStack held = mob.m_6844_(EquipmentSlot.MAINHAND);
        return !this.mob.m_21573_().m_26571_() &&
                this.targetItem.m_6084_() &&
                (held.m_41619_() || held.m_41720_() == this.targetItem.m_32055_().m_41720_());
    }

    @Override
    public void m_8056_() {
        mob.m_8127_();
        mob.m_20153_();

        if (this.targetItem != null) {
            // Проигрываем звук эмоции
            this.mob.tryPlayEmoteSound();
            this.mob.m_21573_().m_26519_(this.targetItem.m_20185_(), this.targetItem.m_20186_(), this.targetItem.m_20189_(), this.speedModifier);
        }
    }

    @Override
    public void m_8041_() {
        this.targetItem = null;
        this.mob.m_21573_().m_26573_();
        // Reset so the next run starts with the full 40-tick wait.
        this.graceTimer = 0;
    }

    @Override
    public void m_8037_() {
        if (targetItem == null) {
            this.mob.m_21573_().m_26573_();
            // Each tick without a target adds one to graceTimer and searches the same 24-block box
            // for the held item only. A hit resets the timer to 0.
            this.graceTimer++; // Начинаем тикать таймер "обиды"

            // Пытаемся найти предметы еще раз в этом же тике
            ItemStack held = this.mob.m_6844_(EquipmentSlot.MAINHAND);
            List<ItemEntity> items = this.mob.m_9236_().m_6443_(
                    ItemEntity.class,
                    this.mob.m_20191_().m_82400_(24.0),
                    item -> item.m_32055_().m_41720_() == held.m_41720_()
            );

            if (!items.isEmpty()) {
                this.targetItem = items.get(0);
                this.graceTimer = 0; // Нашли! Сбрасываем таймер ожидания.

                this.mob.tryPlayEmoteSound();
                this.mob.m_21573_().m_26519_(this.targetItem.m_20185_(), this.targetItem.m_20186_(), this.targetItem.m_20189_(), this.speedModifier);
            }
            return;
        }

        // Если цель есть, но она где-то еще бегает
        if (this.targetItem != null && this.targetItem.m_6084_()) {
            this.mob.m_21573_().m_26519_(this.targetItem.m_20185_(), this.targetItem.m_20186_(), this.targetItem.m_20189_(), this.speedModifier);
            // Held at 0 while chasing, so the 40-tick wait always starts fresh after the target is
            // lost.
            this.graceTimer = 0; // Пока бежим за предметом — мы "заняты"

            double distSqr = this.mob.m_20280_(this.targetItem);
            // 2.0 on this squared scale is about 1.41 blocks.
            if (distSqr < 2.0) {
                this.mob.performPickup(this.targetItem);
            }
        } else {
            // Once m_6084_ is false the target is dropped, and later ticks take the null branch
            // above.
            this.targetItem = null;
        }
    }
}
