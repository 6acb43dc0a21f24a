/*
 * Default in-memory ICurse, used as the capability's factory. It holds a curse id that starts as,
 * and resets to, "none", plus two cooldown counters that start at zero and tick down by one per
 * call.
 */
package com.draridor.elementsunleashed.elementsunleashed.Capability.Curse;

public class CurseFactory implements ICurse {
    private String PlayerCurseID = "none";

    private int CooldownInt = 0;
    private int BCooldownInt = 0;

    @Override
    public void set(String curseid) {
        this.PlayerCurseID = curseid;
    }

    @Override
    public void remove() {
        this.PlayerCurseID = "none";
    }

    @Override
    public void cooldown(int cdInt) {
        this.CooldownInt = cdInt;
    }

    @Override
    public int getCooldown() {
        return CooldownInt;
    }

    @Override
    public void cooldownTick() {
        // Stops at zero: for example, cooldown(3) followed by four ticks gives 2, 1, 0, 0.
        if(this.getCooldown() != 0) {
            CooldownInt--;
        }
    }

    @Override
    public void blastcooldown(int blcdInt) {
        this.BCooldownInt = blcdInt;
    }

    @Override
    public int getBlastCooldown() {
        return this.BCooldownInt;
    }

    @Override
    public void blastcooldownTick() {
        // Same countdown as cooldownTick but on its own counter, so the two timers never affect
        // each other.
        if(this.getBlastCooldown() != 0) {
            this.BCooldownInt--;
        }
    }

    @Override
    public String getCurse() {
        return this.PlayerCurseID;
    }
}
