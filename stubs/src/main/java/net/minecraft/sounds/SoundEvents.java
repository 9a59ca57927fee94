// Stand-in: the sounds the mod plays.
package net.minecraft.sounds;

import java.util.function.*;
import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent f_11770_ = of("item.bottle.fill");
    public static final SoundEvent f_11769_ = of("item.bottle.empty");
    public static final SoundEvent f_12642_ = of("entity.item_frame.add_item");
    public static final SoundEvent f_12019_ = of("entity.item.pickup");
    private static final SoundEvent BUTTON_CLICK_ON = of("block.stone_button.click_on");
    public static final Supplier<SoundEvent> f_12490_ = () -> BUTTON_CLICK_ON;

    /**
     * Makes unregistered events; Minecraft registers each in the sound registry.
     */
    private static SoundEvent of(String name) { return SoundEvent.m_262824_(new ResourceLocation("minecraft", name)); }
}
