// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.MapCodec: a named holder only.
package com.mojang.serialization;

public class MapCodec<A> {
	private final Codec<A> codec;
	private final String name;

	public MapCodec(Codec<A> codec, String name) {
		this.codec = codec;
		this.name = name;
	}

	public Codec<A> codec() {
		return codec;
	}

	public String name() {
		return name;
	}
}
