// Stand-in: attributes come from those registered for the type.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(DefaultAttributes.SUPPLIERS.get(type), "No attributes registered for " + type);
        health = (float) m_21133_(Attributes.f_22276_);
    }

    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }
    public float m_21223_() { return health; }
    /**
     * Health simply drops by the amount, even below zero, and true is always returned; Minecraft
     * applies armor and invulnerability, and the entity dies at zero health.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health -= amount;
        return true;
    }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public ItemStack m_21205_() { return hands[0]; }
    public ItemStack m_6844_(EquipmentSlot slot) { return hands[slot.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    protected void m_7380_(CompoundTag tag) {
        tag.put("Health", health);
        tag.put("HandItems", Arrays.stream(hands).map(ItemStack::m_41777_).toArray(ItemStack[]::new));
    }
    protected void m_7378_(CompoundTag tag) {
        health = (Float) tag.get("Health");
        ItemStack[] saved = (ItemStack[]) tag.get("HandItems");
        for (int i = 0; i < hands.length; i++) hands[i] = saved[i].m_41777_();
    }
}
