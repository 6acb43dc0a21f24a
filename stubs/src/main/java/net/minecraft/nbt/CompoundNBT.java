// Stand-in for the game's CompoundNBT: named values, missing ones read as "", 0 or false.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public void func_74757_a(String key, boolean value) { values.put(key, value); }

    public void put(String key, INBT value) { values.put(key, value); }

    public String func_74779_i(String key) { return values.get(key) instanceof String ? (String) values.get(key) : ""; }

    /**
     * Only stored ints are read here; the game reads any numeric tag, so a boolean gives 1.
     */
    public int func_74762_e(String key) { return values.get(key) instanceof Integer ? (Integer) values.get(key) : 0; }

    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(values.get(key)); }

    @Nullable
    public INBT get(String key) { return values.get(key) instanceof INBT ? (INBT) values.get(key) : null; }

    public boolean contains(String key) { return values.containsKey(key); }
}
