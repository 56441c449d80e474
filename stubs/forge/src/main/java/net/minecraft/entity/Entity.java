// Stand-in for Minecraft 1.16's Entity, with Forge's capabilities. Stand-in entities stand at the
// origin.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity implements ICapabilityProvider {
	private static int nextEntityId;
	private final int entityId = ++nextEntityId;
	public World field_70170_p;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public int func_145782_y() {
		return entityId;
	}

	public boolean func_70089_S() {
		return true;
	}

	public BlockPos func_180425_c() {
		return BlockPos.field_177992_a;
	}

	/**
	 * Attached capabilities are never returned here, unlike Forge, which looks them up.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return LazyOptional.empty();
	}
}
