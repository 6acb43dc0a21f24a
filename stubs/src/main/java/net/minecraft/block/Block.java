// Stand-in for the game's Block.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block extends AbstractBlock {
    /**
     * Unlike the game's Block, this stub's constructor sets up no block state or default state.
     */
    public Block(AbstractBlock.Properties properties) { super(properties); }

    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {}
}
