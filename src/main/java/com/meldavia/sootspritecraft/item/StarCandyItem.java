/*
 * A plain food item whose FoodProperties are built once in a static field: nutrition 2, saturation
 * 0.3, and two further builder calls (m_38766_ and m_38765_). The constructor only attaches that
 * food data.
 */
package com.meldavia.sootspritecraft.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class StarCandyItem extends Item {
    public static final FoodProperties STAR_CANDY_FOOD = new FoodProperties.Builder()
            .m_38760_(2) // Nutrition
            .m_38758_(0.3F) // Saturation
            .m_38766_()
            .m_38765_()
            .m_38767_();

    public StarCandyItem() {
        super(new Properties().m_41489_(STAR_CANDY_FOOD));
    }
}
