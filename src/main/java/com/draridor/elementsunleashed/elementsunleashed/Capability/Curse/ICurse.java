/*
 * Per-player curse state: one curse id and two independent countdown timers, each set, read and
 * ticked separately.
 */
package com.draridor.elementsunleashed.elementsunleashed.Capability.Curse;

public interface ICurse {
    void set(String curseid);
    void remove();

    void cooldown(int cdInt);
    int getCooldown();
    void cooldownTick();

    void blastcooldown(int blcdInt);
    int getBlastCooldown();
    void blastcooldownTick();

    String getCurse();
}
