// Stand-in for Forge's Event, the base of what an event bus posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
