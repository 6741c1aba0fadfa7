// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

/**
 * No character checks, unlike Minecraft's, which throws on invalid characters.
 */
public record ResourceLocation(String namespace, String path) {
}
