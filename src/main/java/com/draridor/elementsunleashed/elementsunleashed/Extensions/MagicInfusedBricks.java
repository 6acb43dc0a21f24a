/*
 * Block whose only override delegates straight to Block, so it acts as a plain block with the
 * given properties.
 */
package com.draridor.elementsunleashed.elementsunleashed.Extensions;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagicInfusedBricks extends Block {

    public MagicInfusedBricks(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {

        super.func_176199_a(worldIn, pos, entityIn);
    }
}
