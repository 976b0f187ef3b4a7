// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.VertexConsumer: every vertex call is a plain no-op returning this.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {

}
