// Stand-in for Forge's Capability: the key that a capability provider is asked for.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	public Capability(String name) {
		this.name = name;
	}
}
