/*
 * Registers the mod's four entity types in one deferred register. Each type is built from a
 * constructor reference, a mob category, a hitbox size and a client tracking range. The category
 * decides which spawn cap counts the entity: CREATURE for passive mobs, MONSTER for hostile ones,
 * MISC for none.
 */
package com.quasator.galacticcreate.registry;

import com.quasator.galacticcreate.entity.AlienCrawlerEntity;
import com.quasator.galacticcreate.entity.AlienGrubEntity;
import com.quasator.galacticcreate.entity.AlienWandererEntity;
import com.quasator.galacticcreate.entity.RobotEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "galactic_create");

    public static final DeferredHolder<EntityType<?>, EntityType<AlienGrubEntity>> ALIEN_GRUB =
            ENTITIES.register("alien_grub",
                    () -> EntityType.Builder.of(AlienGrubEntity::new, MobCategory.CREATURE)
                            .sized(0.8f, 0.5f)
                            .clientTrackingRange(10)
                            .build("alien_grub"));

    /**
     * sized takes width then height in blocks, so the crawler is wider (1.2) than it is tall
     * (0.9). The tracking range is measured in chunks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AlienCrawlerEntity>> ALIEN_CRAWLER =
            ENTITIES.register("alien_crawler",
                    () -> EntityType.Builder.of(AlienCrawlerEntity::new, MobCategory.MONSTER)
                            .sized(1.2f, 0.9f)
                            .clientTrackingRange(12)
                            .build("alien_crawler"));

    public static final DeferredHolder<EntityType<?>, EntityType<AlienWandererEntity>> ALIEN_WANDERER =
            ENTITIES.register("alien_wanderer",
                    () -> EntityType.Builder.of(AlienWandererEntity::new, MobCategory.CREATURE)
                            .sized(0.6f, 1.95f)
                            .clientTrackingRange(12)
                            .build("alien_wanderer"));

    /**
     * MISC keeps the robot out of natural spawn caps, and its tracking range of 16 chunks is the
     * largest of the four. As with the others, the string passed to build matches the registry
     * name.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RobotEntity>> ROBOT =
            ENTITIES.register("robot",
                    () -> EntityType.Builder.of(RobotEntity::new, MobCategory.MISC)
                            .sized(0.6f, 1.2f)
                            .clientTrackingRange(16)
                            .build("robot"));
}
