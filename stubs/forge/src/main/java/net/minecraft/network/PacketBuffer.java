// Stand-in for Minecraft 1.16's PacketBuffer: a netty ByteBuf with the game's own encodings on top.
// It reads and writes through a view of the wrapped buffer, with indices of its own.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.util.math.BlockPos;

@SuppressWarnings("deprecation")
public class PacketBuffer extends DuplicatedByteBuf {
	public PacketBuffer(ByteBuf wrapped) {
		super(wrapped);
	}

	/**
	 * A position travels as one long: 26 bits of x, 26 of z and 12 of y.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		writeLong(((long) pos.func_177958_n() & 0x3FFFFFFL) << 38 | ((long) pos.func_177952_p() & 0x3FFFFFFL) << 12 | (pos.func_177956_o() & 0xFFFL));
		return this;
	}

	public BlockPos func_179259_c() {
		long packed = readLong();
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	public int func_150792_a() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = readByte();
			value |= (b & 0x7F) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 0x80) != 0);
		return value;
	}
}
