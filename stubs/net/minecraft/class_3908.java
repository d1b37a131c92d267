// Stand-in for Minecraft's screen factory (class_3908): compiled against, never shipped.
package net.minecraft;

/**
 * Empty, unlike Minecraft's.
 */
public interface class_3908 {
}
