// Stand-in for Mojang Brigadier's com.mojang.brigadier.Message.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
