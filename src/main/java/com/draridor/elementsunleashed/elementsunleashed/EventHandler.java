/*
 * Applies a per-player curse, a string held in the ICurse capability, to Forge game events for
 * players and item entities. The item handlers compare expiring, tossed and world-joining item
 * stacks against Main.noDespawnArrayList and act on matches, and the explosion handler filters the
 * affected-entity list. The attack, damage and tick handlers read the acting player's curse and
 * switch on its exact, case-sensitive value, with "none" meaning no curse. Ticking also advances
 * the capability's two cooldown counters. Cloning copies the curse string onto the new player
 * object so the curse carries over.
 */
package com.draridor.elementsunleashed.elementsunleashed;

import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.ICurse;

import java.util.EventListener;
import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EventHandler implements EventListener {
    /**
     * Cancels an item's expiry when its stack matches any listed item. Each list entry is wrapped
     * in a new one-count ItemStack and compared with func_77969_a. The loop does not stop at the
     * first match, so a duplicated entry just cancels again. An empty list cancels nothing.
     */
    @SubscribeEvent
    public static void itemDespawnEvent(ItemExpireEvent e) {
        for (int i = 0; i < Main.noDespawnArrayList.size(); i++) {
            if (e.getEntityItem().func_92059_d().func_77969_a(new ItemStack(Main.noDespawnArrayList.get(i), 1)))
                e.setCanceled(true);
        }
    }

    /**
     * On a toss, calls func_184224_h(true) on the dropped entity when its stack matches a listed
     * item, using the same one-count comparison as the expiry handler. Tosses that match nothing
     * are left untouched.
     */
    @SubscribeEvent
    public static void itemTossEvent(ItemTossEvent e) {
        for (int i = 0; i < Main.noDespawnArrayList.size(); i++) {
            if (e.getEntityItem().func_92059_d().func_77969_a(new ItemStack(Main.noDespawnArrayList.get(i), 1))) {
                e.getEntityItem().func_184224_h(true);
            }
        }
    }

    /**
     * Removes from the explosion's affected list every entity whose func_190530_aW() is true,
     * editing the event's own list in place.
     */
    @SubscribeEvent
    public static void detonateEvent(ExplosionEvent.Detonate e) {
        for (int i = 0; i < e.getAffectedEntities().size(); i++) {
            if (e.getAffectedEntities().get(i).func_190530_aW()) {
                e.getAffectedEntities().remove(i);
                // After remove(i) the later entries shift down one place, so i steps back to test
                // the entry now at i. For example, with [A, B, C] and A matching, A is removed at
                // i=0, i becomes -1, the loop raises it to 0 and checks B instead of skipping it.
                i--;
            }
        }
    }

    /**
     * Applies the toss handler's rule to every entity joining a world, not just tossed ones, so
     * matching item entities get func_184224_h(true) as they join.
     */
    @SubscribeEvent
    public static void itemEntityJoinWorld(EntityJoinWorldEvent e) {
        for (int i = 0; i < Main.noDespawnArrayList.size(); i++) {
            // The type test sits inside the loop, so with an empty list nothing is checked, and
            // non-item entities pass through each iteration without effect.
            if (e.getEntity() instanceof ItemEntity) {
                if (((ItemEntity) e.getEntity()).func_92059_d().func_77969_a(new ItemStack(Main.noDespawnArrayList.get(i), 1))) {
                    e.getEntity().func_184224_h(true);
                }
            }
        }
    }

    /**
     * Applies the attacking player's curse to the target. The player must carry the capability, or
     * orElseThrow raises IllegalArgumentException. getCurse() must not return null, because a
     * string switch throws on null. Curse values with no case, such as "none", do nothing.
     */
    @SubscribeEvent
    public static void damageEvent(AttackEntityEvent e) {
        if (e.getEntity() instanceof PlayerEntity) {
            ICurse curse = e.getEntity().getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(() -> new IllegalArgumentException("No Capability found"));
            switch (curse.getCurse()) {
                case "WATER":
                    // WATER calls func_70066_B on any target, living or not, so no type check is
                    // needed.
                    e.getTarget().func_70066_B();
                    break;
                case "FIRE":
                    e.getTarget().func_70015_d(3);
                    break;
                case "LIGHT":
                    // Effects can only be given to a LivingEntity, so non-living targets get
                    // nothing here. The field_76440_q effect lasts 60 ticks, three seconds, at
                    // amplifier 1.
                    if (e.getTarget() instanceof LivingEntity){
                        ((LivingEntity) e.getTarget()).func_195064_c(new EffectInstance(Effects.field_76440_q,60,1));
                        // The extra func_70015_d(3) happens only when the target's world reports
                        // func_72935_r() as true.
                        if(e.getTarget().field_70170_p.func_72935_r())
                            e.getTarget().func_70015_d(3);
                    }
                    break;
                case "SHADOW":
                    if (e.getTarget() instanceof LivingEntity){
                        ((LivingEntity) e.getTarget()).func_195064_c(new EffectInstance(Effects.field_76440_q,60,1));
                        ((LivingEntity) e.getTarget()).func_195064_c(new EffectInstance(Effects.field_82731_v,60,0));
                    }
                    break;
                case "EARTH":
                    if (e.getTarget() instanceof LivingEntity){
                        ((LivingEntity) e.getTarget()).func_195064_c(new EffectInstance(Effects.field_76437_t,60,1));
                    }
                    break;
                // func_70066_B runs on any target, while the 20-tick field_76421_d effect goes
                // only to living ones.
                case "WIND":
                    e.getTarget().func_70066_B();
                    if (e.getTarget() instanceof LivingEntity){
                        ((LivingEntity) e.getTarget()).func_195064_c(new EffectInstance(Effects.field_76421_d,20,1));
                    }
                    break;
                case "LIGHTNING":
                    // Pigs, armor stands and item frames never draw a bolt. For any other target,
                    // a fresh Random picks a value from 0 to 4 and only 2 passes, which gives a
                    // one-in-five chance per attack.
                    if(!(e.getTarget().getEntity() instanceof PigEntity) && !(e.getTarget().getEntity() instanceof ArmorStandEntity) && !(e.getTarget().getEntity() instanceof ItemFrameEntity)) {
                        Random rand = new Random();
                        if (rand.nextInt(5) == 2) {
                            // The bolt is created in the target's own world, given the target's
                            // func_226277_ct_, func_226278_cu_ and func_226281_cx_ values through
                            // func_70107_b, and then passed to func_217376_c. The position is set
                            // before that last call.
                            LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, e.getTarget().field_70170_p);
                            lightning.func_70107_b(e.getTarget().func_226277_ct_(), e.getTarget().func_226278_cu_(), e.getTarget().func_226281_cx_());
                            e.getTarget().field_70170_p.func_217376_c(lightning);
                        }
                    }
                    break;
                case "AETHERLIGHTNING":
                    if(!(e.getTarget().getEntity() instanceof PigEntity) && !(e.getTarget().getEntity() instanceof ArmorStandEntity) && !(e.getTarget().getEntity() instanceof ItemFrameEntity)){
                        Random rand = new Random();
                        // Uses the same exclusions as LIGHTNING, but nextInt(3) == 2 makes it one
                        // attack in three instead of one in five.
                        if(rand.nextInt(3) == 2) {
                            LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, e.getTarget().field_70170_p);
                            lightning.func_70107_b(e.getTarget().func_226277_ct_(),e.getTarget().func_226278_cu_(),e.getTarget().func_226281_cx_());
                            e.getTarget().field_70170_p.func_217376_c(lightning);
                        }
                    }
                    break;
                case "EQUINOX":
                    // Uses the same field_76440_q effect as LIGHT, but for 120 ticks at amplifier
                    // 2 and with no func_72935_r check.
                    if(e.getTarget() instanceof LivingEntity)
                        ((LivingEntity) e.getTarget()).func_195064_c(new EffectInstance(Effects.field_76440_q,120,2));
                    break;
                case "PROMFIRE":
                    // func_70015_d receives 100 here, against 3 for FIRE and LIGHT.
                    e.getTarget().func_70015_d(100);
                    break;
                case "STORM":
                    if(!(e.getTarget().getEntity() instanceof PigEntity) && !(e.getTarget().getEntity() instanceof ArmorStandEntity) && !(e.getTarget().getEntity() instanceof ItemFrameEntity)){
                        Random rand = new Random();
                        if(rand.nextInt(3) == 2) {
                            LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, e.getTarget().field_70170_p);
                            lightning.func_70107_b(e.getTarget().func_226277_ct_(),e.getTarget().func_226278_cu_(),e.getTarget().func_226281_cx_());
                            e.getTarget().field_70170_p.func_217376_c(lightning);
                            // Unlike WIND, STORM calls func_70066_B on the target only on the
                            // one-in-three roll that spawns a bolt.
                            e.getTarget().func_70066_B();
                        }
                    }
                    break;
                case "INFINITY":
                    e.getTarget().func_70015_d(100);
                    if (e.getTarget() instanceof LivingEntity){
                        ((LivingEntity) e.getTarget()).func_195064_c(new EffectInstance(Effects.field_76421_d,20,1));
                        ((LivingEntity) e.getTarget()).func_195064_c(new EffectInstance(Effects.field_76440_q,60,1));
                        ((LivingEntity) e.getTarget()).func_195064_c(new EffectInstance(Effects.field_82731_v,60,0));
                        ((LivingEntity) e.getTarget()).func_195064_c(new EffectInstance(Effects.field_76437_t,60,1));
                        // INFINITY's bolt roll sits inside the LivingEntity test and excludes only
                        // pigs, unlike the other bolt cases, which also exclude armor stands and
                        // item frames. The odds are one in three, and func_70066_B follows only a
                        // spawned bolt.
                        if(!(e.getTarget().getEntity() instanceof PigEntity)){
                            Random rand = new Random();
                            if(rand.nextInt(3) == 2) {
                                LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, e.getTarget().field_70170_p);
                                lightning.func_70107_b(e.getTarget().func_226277_ct_(),e.getTarget().func_226278_cu_(),e.getTarget().func_226281_cx_());
                                e.getTarget().field_70170_p.func_217376_c(lightning);
                                e.getTarget().func_70066_B();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Cancels damage to players from two specific DamageSource constants, while other sources and
     * non-player entities pass through. The capability is fetched only when a source matches, and
     * each check fetches it separately, so either check can throw if it is absent.
     */
    @SubscribeEvent
    public static void takeDamageEvent(LivingDamageEvent e) {
        if (e.getEntity() instanceof PlayerEntity) {
            if (e.getSource().equals(DamageSource.field_76379_h)) {
                ICurse Curse =  e.getEntity().getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(() -> new IllegalArgumentException("cancelling fall damage"));
                // Any curse except the exact string "none" cancels this source, including values
                // that have no case in the attack or tick switches.
                if(!Curse.getCurse().equals("none")) {
                    e.setCanceled(true);
                }
            }
            if (e.getSource().equals(DamageSource.field_180137_b)) {
                ICurse Curse =  e.getEntity().getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(() -> new IllegalArgumentException("cancelling fall damage"));
                // Only the curses that can call down bolts cancel damage from this source.
                if(Curse.getCurse().equals("LIGHTNING") || Curse.getCurse().equals("AETHERLIGHTNING") || Curse.getCurse().equals("STORM") || Curse.getCurse().equals("INFINITY"))
                    e.setCanceled(true);
            }
        }
    }

    /**
     * Grants per-tick passive effects to cursed players. Each effect is applied for 400 ticks (20
     * seconds) and reapplied on every qualifying tick, so it lasts as long as the curse does. The
     * two false arguments turn off the ambient and visible flags.
     */
    @SubscribeEvent
    public static void tickEvent(TickEvent.PlayerTickEvent e) {
        // Cooldowns and effects are handled once per tick, in the END phase, and only when
        // func_201670_d() is false for the player's world.
        if (e.phase == TickEvent.Phase.END && !e.player.field_70170_p.func_201670_d()) {
            ICurse curse = e.player.getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(() -> new IllegalArgumentException("No Capability found"));
            // Both cooldown counters advance on every END tick that passes the check above, even
            // when the curse is "none".
            curse.cooldownTick();
            curse.blastcooldownTick();
            if(!curse.getCurse().equals("none")){
                // LIGHT, SHADOW and AETHERLIGHTNING skip the four shared effects. Every other
                // curse that is not "none", including values with no case below, receives them.
                if(!curse.getCurse().equals("LIGHT") && !curse.getCurse().equals("SHADOW")&& !curse.getCurse().equals("AETHERLIGHTNING")){
                    e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,0,false,false));
                    e.player.func_195064_c(new EffectInstance(Effects.field_76424_c,400,0,false,false));
                    e.player.func_195064_c(new EffectInstance(Effects.field_76430_j,400,0,false,false));
                    e.player.func_195064_c(new EffectInstance(Effects.field_76422_e,400,1,false,false));
                }
                // The switch then adds curse-specific effects on top of the shared ones. Where a
                // case repeats a shared effect it passes a higher amplifier: for example, WIND
                // sends field_76424_c at amplifier 1 after the shared block sent it at 0.
                switch (curse.getCurse()) {
                    case "WATER":
                        e.player.func_195064_c(new EffectInstance(Effects.field_205136_C,400,0,false,false));
                        break;
                    case "FIRE":
                        e.player.func_195064_c(new EffectInstance(Effects.field_76426_n,400,0,false,false));
                        // This field_76428_l effect lasts only 20 ticks and is renewed while
                        // func_70027_ad() is true, so it runs out within about a second after that
                        // turns false.
                        if(e.player.func_70027_ad())
                            e.player.func_195064_c(new EffectInstance(Effects.field_76428_l,20,0,false,false));
                        break;
                    case "LIGHT":
                        e.player.func_195064_c(new EffectInstance(Effects.field_76439_r,400,0,false,false));
                        // LIGHT gets the amplifier-1 field_76420_g when func_72935_r() is true,
                        // and SHADOW gets it in the opposite case.
                        if(e.player.field_70170_p.func_72935_r())
                            e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,1,false,false));
                        break;
                    case "SHADOW":
                        e.player.func_195064_c(new EffectInstance(Effects.field_76439_r,400,0,false,false));
                        if(!e.player.field_70170_p.func_72935_r())
                            e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,1,false,false));
                        break;
                    case "EARTH":
                        e.player.func_195064_c(new EffectInstance(Effects.field_76429_m,400,0,false,false));
                        // The func_226278_cu_() threshold is inclusive: at 63 the boost applies,
                        // at 63.5 it does not.
                        if(e.player.func_226278_cu_() <= 63)
                            e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,1,false,false));
                        break;
                    case "WIND":
                        e.player.func_70066_B();
                        e.player.func_195064_c(new EffectInstance(Effects.field_76424_c,400, 1,false,false));
                        e.player.func_195064_c(new EffectInstance(Effects.field_76430_j,400, 1,false,false));
                        // WIND and PROMFIRE use an inclusive lower bound, so 100 qualifies and
                        // 99.9 gets nothing.
                        if(e.player.func_226278_cu_() >= 100)
                            e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,1,false,false));
                        break;
                    case "LIGHTNING":
                        e.player.func_195064_c(new EffectInstance(Effects.field_76424_c,400,1,false,false));
                        // LIGHTNING tests func_72911_I(), while STORM and INFINITY test
                        // func_72896_J().
                        if(e.player.field_70170_p.func_72911_I())
                            e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,1,false,false));
                        break;
                    case "AETHERLIGHTNING":
                        e.player.func_195064_c(new EffectInstance(Effects.field_76428_l,400,0,false,false));
                        e.player.func_195064_c(new EffectInstance(Effects.field_76439_r,400,0,false,false));
                        // AETHERLIGHTNING also calls func_180427_aV() on the player every
                        // qualifying tick.
                        e.player.func_180427_aV();
                        if(e.player.field_70170_p.func_72935_r())
                            e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,1,false,false));
                        break;
                    case "EQUINOX":
                        e.player.func_195064_c(new EffectInstance(Effects.field_76439_r,400,0,false,false));
                        e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,1,false,false));
                        break;
                    case "PROMFIRE":
                        e.player.func_195064_c(new EffectInstance(Effects.field_76424_c,400,1,false,false));
                        e.player.func_195064_c(new EffectInstance(Effects.field_76430_j,400,1,false,false));
                        e.player.func_195064_c(new EffectInstance(Effects.field_76426_n,400,0,false,false));
                        if(e.player.func_226278_cu_() >= 100)
                            e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,1,false,false));
                        break;
                    case "STORM":
                        e.player.func_195064_c(new EffectInstance(Effects.field_76424_c,400,1,false,false));
                        if(e.player.field_70170_p.func_72896_J())
                            e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,1,false,false));
                        break;
                    // INFINITY always gives field_76420_g at amplifier 1. When func_72896_J() is
                    // true, it adds a second call with amplifier 2 after the first.
                    case "INFINITY"://apply all
                        e.player.func_70066_B();

                        e.player.func_195064_c(new EffectInstance(Effects.field_76426_n,400,0,false,false));
                        e.player.func_195064_c(new EffectInstance(Effects.field_76422_e,400,1,false,false));

                        e.player.func_195064_c(new EffectInstance(Effects.field_76424_c,400,1,false,false));
                        e.player.func_195064_c(new EffectInstance(Effects.field_76430_j,400,1,false,false));

                        e.player.func_195064_c(new EffectInstance(Effects.field_205136_C,400,0,false,false));
                        e.player.func_195064_c(new EffectInstance(Effects.field_206827_D,400,0,false,false));

                        e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,1,false,false));
                        e.player.func_195064_c(new EffectInstance(Effects.field_76439_r,400,0,false,false));

                        e.player.func_195064_c(new EffectInstance(Effects.field_76429_m,400,0,false,false));
                        e.player.func_195064_c(new EffectInstance(Effects.field_76428_l,400,0,false,false));
                        if(e.player.field_70170_p.func_72896_J())
                            e.player.func_195064_c(new EffectInstance(Effects.field_76420_g,400,2,false,false));
                        break;
                }
            }
        }
    }

    /**
     * Copies only the curse string from the old player to the new one through set; the cooldown
     * counters are not passed on here. Both players must carry the capability, or
     * IllegalArgumentException is thrown.
     */
    @SubscribeEvent
    public static void cloneEvent(PlayerEvent.Clone e) {
        ICurse curseOriginal = e.getOriginal().getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(() -> new IllegalArgumentException("No Capability found"));
        ICurse curseNew = e.getPlayer().getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(() -> new IllegalArgumentException("No Capability found"));
        curseNew.set(curseOriginal.getCurse());
    }
}
