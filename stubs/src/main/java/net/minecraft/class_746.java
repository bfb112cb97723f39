// Stand-in for the client's player.
package net.minecraft;

public class class_746 extends class_1657 {
}
