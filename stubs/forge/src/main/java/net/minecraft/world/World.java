// Stand-in for Minecraft 1.16's World (and ServerWorld's entity list): one side's world, holding
// entities. It has no blocks, so no block entities either.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
	public final boolean field_72995_K;
	private final List<Entity> entities = new ArrayList<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : entities)
			if (entity.func_145782_y() == id)
				return entity;
		return null;
	}

	public Iterable<Entity> func_241136_z_() {
		return entities;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return null;
	}
}
