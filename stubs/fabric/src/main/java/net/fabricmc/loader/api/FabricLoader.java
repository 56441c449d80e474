// Stand-in for Fabric Loader's FabricLoader: what the loader tells a mod of the game it runs in,
// here only its side, the one that standin.FabricLauncher started.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;
import standin.FabricLauncher;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return () -> FabricLauncher.environment;
	}

	EnvType getEnvironmentType();
}
