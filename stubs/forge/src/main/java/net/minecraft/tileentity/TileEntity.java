// Stand-in for Minecraft 1.16's TileEntity (block entity), with Forge's capabilities.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Reports no capabilities here, unlike Forge, which also returns capabilities attached to it.
 */
public abstract class TileEntity implements ICapabilityProvider {
	public abstract BlockState func_195044_w();

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return LazyOptional.empty();
	}
}
