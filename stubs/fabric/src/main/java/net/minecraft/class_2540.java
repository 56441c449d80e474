// Stand-in for Minecraft 1.18's PacketByteBuf (class_2540): a netty ByteBuf with the game's own
// encodings on top. It reads and writes through a view of the wrapped buffer, with indices of its
// own.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

@SuppressWarnings("deprecation")
public class class_2540 extends DuplicatedByteBuf {
	public class_2540(ByteBuf parent) {
		super(parent);
	}

	/**
	 * A position travels as one long: 26 bits of x, 26 of z and 12 of y.
	 */
	public class_2540 method_10807(class_2338 pos) {
		writeLong(((long) pos.method_10263() & 0x3FFFFFFL) << 38 | ((long) pos.method_10260() & 0x3FFFFFFL) << 12 | (pos.method_10264() & 0xFFFL));
		return this;
	}

	public class_2338 method_10811() {
		long packed = readLong();
		return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}
}
