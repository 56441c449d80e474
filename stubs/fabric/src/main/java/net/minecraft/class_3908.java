// Stand-in for Minecraft 1.18's NamedScreenHandlerFactory (class_3908): makes a menu, and names it.
package net.minecraft;

public interface class_3908 extends class_1270 {
	class_2561 method_5476();
}
