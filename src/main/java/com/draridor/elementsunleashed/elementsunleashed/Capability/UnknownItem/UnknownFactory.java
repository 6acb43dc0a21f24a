/*
 * Holds one boolean per element, all starting false, and maps seven upper-case key strings onto
 * them for reading and writing. UnknownStorage saves and loads these same seven keys.
 */
package com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem;

public class UnknownFactory implements IUnknownItem {

    private boolean WATER = false;
    private boolean FIRE = false;
    private boolean LIGHT = false;
    private boolean SHADOW = false;
    private boolean WIND = false;
    private boolean EARTH = false;
    private boolean LIGHTNING = false;

    @Override
    public boolean getStatus(String Type) {
        switch (Type){
            case "WATER":
                return WATER;
            case "FIRE":
                return FIRE;
            case "LIGHT":
                return LIGHT;
            case "SHADOW":
                return SHADOW;
            case "WIND":
                return WIND;
            case "EARTH":
                return EARTH;
            case "LIGHTNING":
                return LIGHTNING;
        }

        // Any key outside the seven, such as lower-case "water", falls through to true. A null
        // Type throws NullPointerException at the switch, before any case is checked.
        return true;
    }

    @Override
    public void setStatus(String Type, Boolean toSet) {

        // Unknown keys are ignored without error. For a matching key, toSet is unboxed on
        // assignment, so a null Boolean throws NullPointerException.
        switch (Type){
            case "WATER": WATER = toSet; break;
            case "FIRE": FIRE = toSet; break;
            case "LIGHT": LIGHT = toSet; break;
            case "SHADOW": SHADOW = toSet; break;
            case "WIND": WIND = toSet; break;
            case "EARTH": EARTH = toSet; break;
            case "LIGHTNING": LIGHTNING = toSet; break;
        }
    }
}
