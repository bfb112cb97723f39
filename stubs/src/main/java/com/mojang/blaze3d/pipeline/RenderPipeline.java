// Stand-in for the game's render pipeline type, only passed along.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
