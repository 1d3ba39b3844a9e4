// Stand-in for Minecraft's DamageSources (not the real game).
package net.minecraft.world.damagesource;

public class DamageSources {
    private static final DamageSource GENERIC = new DamageSource("generic");
    private static final DamageSource FALL = new DamageSource("fall");

    public DamageSource generic() { return GENERIC; }
    public DamageSource fall() { return FALL; }
    /**
     * Ignores the attacker mob, unlike the game.
     */
    public DamageSource mobAttack(net.minecraft.world.entity.LivingEntity mob) { return new DamageSource("mob"); }
}
