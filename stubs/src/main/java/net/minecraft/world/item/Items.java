// Stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties()), f_42590_ = new Item(new Item.Properties()),
            f_42413_ = new Item(new Item.Properties()), f_42414_ = new Item(new Item.Properties()),
            f_42594_ = new Item(new Item.Properties());
}
