// Stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(), f_50069_ = new Block(), f_49997_ = new Block(), f_152469_ = new Block(),
            f_50094_ = new Block(), f_50087_ = new Block(), f_50252_ = new ButtonBlock();
}
