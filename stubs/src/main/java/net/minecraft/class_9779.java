// Stand-in for the game's render tick counter, only passed along.
package net.minecraft;

public interface class_9779 {
}
