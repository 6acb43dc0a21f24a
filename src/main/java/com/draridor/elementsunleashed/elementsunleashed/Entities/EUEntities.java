/*
 * Registers seven ball entity types with Forge under the elementsunleashed namespace. Each
 * RegistryObject holds a supplier that builds its EntityType only when the deferred register
 * fires. The types therefore exist only after register has attached ENTITIES to the mod event bus
 * and the entity registry event has run. Every type is declared as EntityType<BasicFireBall>,
 * while its factory constructs the matching subclass.
 */
package com.draridor.elementsunleashed.elementsunleashed.Entities;

import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.BasicFireBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.EarthBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.FireCurseBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.LightBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.LightningBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.ShadowBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.WaterBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.WindBall;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EUEntities {

    /**
     * Shared deferred register. Entries added here are queued and reach the game registry only
     * through the bus that register attaches.
     */
    public static DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "elementsunleashed");

    /**
     * Each entry follows one pattern: a registry name, a subclass constructor, the MISC
     * classification, a call with 0.25F and 0.25F, and a final call given the same string as the
     * registry name.
     */
    public static final RegistryObject<EntityType<BasicFireBall>> LIGHTNINGBALL = ENTITIES.register("lightning_ball",
            () -> EntityType.Builder.<BasicFireBall>func_220322_a(LightningBall::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("lightning_ball"));

    public static final RegistryObject<EntityType<BasicFireBall>> FIRECURSEBALL = ENTITIES.register("firecurse_ball",
            () -> EntityType.Builder.<BasicFireBall>func_220322_a(FireCurseBall::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("firecurse_ball"));

    public static final RegistryObject<EntityType<BasicFireBall>> WINDBALL = ENTITIES.register("wind_ball",
            () -> EntityType.Builder.<BasicFireBall>func_220322_a(WindBall::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("wind_ball"));

    public static final RegistryObject<EntityType<BasicFireBall>> LIGHTBALL = ENTITIES.register("light_ball",
            () -> EntityType.Builder.<BasicFireBall>func_220322_a(LightBall::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("light_ball"));

    public static final RegistryObject<EntityType<BasicFireBall>> EARTHBALL = ENTITIES.register("earth_ball",
            () -> EntityType.Builder.<BasicFireBall>func_220322_a(EarthBall::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("earth_ball"));

    public static final RegistryObject<EntityType<BasicFireBall>> SHADOWBALL = ENTITIES.register("shadow_ball",
            () -> EntityType.Builder.<BasicFireBall>func_220322_a(ShadowBall::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("shadow_ball"));

    public static final RegistryObject<EntityType<BasicFireBall>> WATERBALL = ENTITIES.register("water_ball",
            () -> EntityType.Builder.<BasicFireBall>func_220322_a(WaterBall::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("water_ball"));

    /**
     * Attaches ENTITIES to the given bus so the queued entries are added when the entity registry
     * event fires. Until then, get() on these RegistryObjects fails.
     */
    public static void register(IEventBus bus) {
        ENTITIES.register(bus);
    }
}
