// Stand-in for the game's frame timer (1.21.1), only passed along.
package net.minecraft.client;

public interface DeltaTracker {
}
