// Stand-in.
package net.minecraft.world.food;

/**
 * Minecraft food also carries a meat flag and effects, which are absent here.
 */
public record FoodProperties(int m_38744_, float m_38745_, boolean m_38747_, boolean m_38748_) {
    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean alwaysEat, fast;

        public Builder m_38760_(int value) { nutrition = value; return this; }
        public Builder m_38758_(float value) { saturation = value; return this; }
        public Builder m_38765_() { alwaysEat = true; return this; }
        public Builder m_38766_() { fast = true; return this; }
        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturation, alwaysEat, fast); }
    }
}
