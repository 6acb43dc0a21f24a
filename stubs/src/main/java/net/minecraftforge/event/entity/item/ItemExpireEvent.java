// Stand-in for Forge's ItemExpireEvent: cancelled, the item lives on by the extra life.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ItemExpireEvent extends ItemEvent {
    private int extraLife;

    public ItemExpireEvent(ItemEntity entityItem, int extraLife) {
        super(entityItem);
        this.extraLife = extraLife;
    }

    public int getExtraLife() { return extraLife; }

    public void setExtraLife(int extraLife) { this.extraLife = extraLife; }
}
