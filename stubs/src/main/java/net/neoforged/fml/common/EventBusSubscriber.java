// Stand-in for FML's @EventBusSubscriber (not the real loader).
package net.neoforged.fml.common;

import java.lang.annotation.*;

import net.neoforged.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    String modid() default "";
    Bus bus() default Bus.GAME;
    Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };

    enum Bus { GAME, MOD }
}
