/*
 * A pathfinding mob whose behaviour state is worked out on the server and reaches clients through
 * three synced values: scared, hiding and an idle variant number. Damage starts a 60-tick scared
 * countdown. Each server tick counts it down, marks hiding when the mob stands still at raw
 * brightness 0, and starts or ends a random idle variant. The GeckoLib controller turns those
 * values and movement into one looping animation name. Two public helpers sit outside that cycle:
 * performPickup merges a ground stack into the main hand, and tryPlayEmoteSound allows one chirp
 * per 40 ticks.
 */
package com.meldavia.sootspritecraft.entity;

import com.meldavia.sootspritecraft.entity.ai.DepositFuelGoal;
import com.meldavia.sootspritecraft.entity.ai.PressButtonGoal;
import com.meldavia.sootspritecraft.entity.ai.ScavengeGoal;
import com.meldavia.sootspritecraft.entity.ai.SeekDarknessGoal;
import com.meldavia.sootspritecraft.entity.ai.StackUpGoal;
import com.meldavia.sootspritecraft.entity.ai.StoreItemGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Scared, hiding and the idle variant are synced so the client renderer can read them.
 */
public class SootSpriteEntity extends PathfinderMob implements GeoEntity {
    private static final EntityDataAccessor<Boolean> SCARED = SynchedEntityData.m_135353_(SootSpriteEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> HIDING = SynchedEntityData.m_135353_(SootSpriteEntity.class, EntityDataSerializers.f_135035_);
    /**
     * 0 means no variant; 1 to IDLE_VARIANTS pick the animations idle_1 and idle_2.
     */
    private static final EntityDataAccessor<Integer> IDLE_VARIANT = SynchedEntityData.m_135353_(SootSpriteEntity.class, EntityDataSerializers.f_135028_);

    /**
     * The tick draws 1 plus a random int below this, so with 2 the variant is 1 or 2.
     */
    private static final int IDLE_VARIANTS = 2;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Server-side countdown behind SCARED; damage sets it to 60 and the tick clears SCARED when it
     * reaches 0.
     */
    private int scaredTicks = 0;
    /**
     * Ticks left of the running idle variant, 60 at its start; 0 means none is playing.
     */
    private int idleVariantTicks = 0;
    // 40 ticks back, so the first emote can play at once.
    private int lastEmoteTick = -40;

    public SootSpriteEntity(EntityType<? extends SootSpriteEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Adds the values 4.0 and 0.25 on top of the base Mob attributes; LoadTest reads both back
        // from a spawned sprite.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 4.0)
                .m_22268_(Attributes.f_22279_, 0.25);
    }

    /**
     * Dark as SeekDarknessGoal counts it (raw brightness below 5), with something other than air
     * below.
     */
    public static boolean checkSootSpriteSpawnRules(EntityType<SootSpriteEntity> type, ServerLevelAccessor level,
            MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Example: raw brightness 4 with stone below passes. The same spot with the block below
        // removed fails, and brightness 5 or more fails whatever is below.
        return level.m_45524_(pos, 0) < 5 && !level.m_8055_(pos.m_7495_()).m_60795_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starting values are calm, not hiding and variant 0, the same state the tick resets to.
        this.f_19804_.m_135372_(SCARED, false);
        this.f_19804_.m_135372_(HIDING, false);
        this.f_19804_.m_135372_(IDLE_VARIANT, 0);
    }

    /**
     * Carrying work (fuel, then storing) comes before fetching more; seeking darkness comes last.
     */
    @Override
    protected void m_8099_() {
        // The goal selector prefers lower priority numbers, so a sprite holding fuel feeds a
        // furnace before it stores or fetches. The doubles passed are 1.2 for the three item goals
        // and 1.0 for the button and darkness goals.
        this.f_21345_.m_25352_(1, new DepositFuelGoal(this, 1.2));
        this.f_21345_.m_25352_(2, new StoreItemGoal(this, 1.2));
        this.f_21345_.m_25352_(3, new ScavengeGoal(this, 1.2));
        this.f_21345_.m_25352_(4, new PressButtonGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new StackUpGoal(this));
        this.f_21345_.m_25352_(6, new SeekDarknessGoal(this, 1.0));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        // Only damage that the superclass accepted scares the sprite. Each hit resets the
        // countdown to 60 rather than adding to it, so two quick hits still end 60 ticks after the
        // second.
        if (hurt) {
            this.scaredTicks = 60;
            this.f_19804_.m_135381_(SCARED, true);
        }
        return hurt;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Stops here on the client, so the timers run and the synced values are written only on
        // the server; clients just read them.
        if (this.m_9236_().f_46443_) return;

        // The pre-decrement clears SCARED on the tick the count reaches 0, so after a hit the 60th
        // following tick clears it. A count already at 0 skips the decrement entirely.
        if (this.scaredTicks > 0 && --this.scaredTicks == 0) {
            this.f_19804_.m_135381_(SCARED, false);
        }
        boolean still = this.m_20184_().m_82556_() < 1.0E-4;
        // Hiding needs brightness exactly 0, while the spawn rule accepts anything below 5. A
        // sprite can therefore spawn at brightness 3 and not hide there.
        this.f_19804_.m_135381_(HIDING, still && this.m_9236_().m_45524_(this.m_20183_(), 0) == 0);

        // A variant plays for three seconds now and then while calm and still.
        if (!still || isScared() || (this.idleVariantTicks > 0 && --this.idleVariantTicks == 0)) {
            // Reached when the sprite moves, is scared, or its running variant's countdown hits 0
            // on this tick. Short-circuiting means the countdown only decrements while the sprite
            // is still and calm. It also means a finished variant cannot restart on the same tick.
            this.idleVariantTicks = 0;
            this.f_19804_.m_135381_(IDLE_VARIANT, 0);
        } else if (this.idleVariantTicks == 0 && this.m_217043_().m_188503_(200) == 0) {
            this.idleVariantTicks = 60;
            this.f_19804_.m_135381_(IDLE_VARIANT, 1 + this.m_217043_().m_188503_(IDLE_VARIANTS));
        }
    }

    /**
     * These three getters read the synced values, so on a client they show the state the server
     * last sent.
     */
    public boolean isScared() {
        return this.f_19804_.m_135370_(SCARED);
    }

    public boolean isHiding() {
        return this.f_19804_.m_135370_(HIDING);
    }

    public int getIdleVariant() {
        return this.f_19804_.m_135370_(IDLE_VARIANT);
    }

    /**
     * Takes as much of the lying stack as the main hand can hold; the rest stays on the ground.
     */
    public void performPickup(ItemEntity itemEntity) {
        ItemStack lying = itemEntity.m_32055_();
        ItemStack held = this.m_21205_();
        // Empty hand: the whole stack is copied into it and the lying stack is set to 0, so the
        // ground entity is removed below.
        if (held.m_41619_()) {
            this.m_21008_(InteractionHand.MAIN_HAND, lying.m_41777_());
            lying.m_41764_(0);
        } else if (held.m_41720_() == lying.m_41720_()) {
            // Same item, compared by item alone: moves up to the room left below the held maximum.
            // Example: with 60 held of 64 and 10 lying, 4 move and 6 stay on the ground. A full
            // hand moves 0 but still plays the sound.
            int moved = Math.min(lying.m_41613_(), held.m_41741_() - held.m_41613_());
            held.m_41769_(moved);
            lying.m_41774_(moved);
        } else {
            // A different item: nothing moves and no sound plays.
            return;
        }
        // Only a fully taken stack removes the ground entity; a partial merge leaves it holding
        // the rest.
        if (lying.m_41619_()) {
            itemEntity.m_146870_();
        }
        this.m_5496_(SoundEvents.f_12019_, 0.3f, 1.6f);
    }

    /**
     * Plays a short chirp unless one played within the last two seconds.
     */
    public void tryPlayEmoteSound() {
        // Example: after a chirp at tick 100, calls at ticks 101 to 139 are dropped and one at
        // tick 140 plays.
        if (this.f_19797_ - this.lastEmoteTick < 40) return;
        this.lastEmoteTick = this.f_19797_;
        this.m_5496_(SoundEvents.f_12642_, 0.4f, 1.8f);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller, named controller, with a 5-tick transition between animations;
        // RenderTest looks it up by this name.
        controllers.add(new AnimationController<>(this, "controller", 5, this::animationState));
    }

    private PlayState animationState(AnimationState<SootSpriteEntity> state) {
        // Precedence runs scared, hide, idle variant, walk, idle. A scared sprite standing still
        // in darkness plays scared, and variant 2 gives animation.soot_sprite.idle_2.
        String name = isScared() ? "scared" : isHiding() ? "hide"
                : getIdleVariant() > 0 ? "idle_" + getIdleVariant() : state.isMoving() ? "walk" : "idle";
        return state.setAndContinue(RawAnimation.begin().thenLoop("animation.soot_sprite." + name));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
