// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.Codec: a named holder only, nothing is encoded or decoded.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	Codec<Boolean> BOOL = () -> "bool";
	Codec<Integer> INT = () -> "int";
	Codec<Float> FLOAT = () -> "float";
	Codec<Double> DOUBLE = () -> "double";
	Codec<String> STRING = () -> "string";

	String describe();

	/**
	 * Both unit overloads ignore the value here, unlike DataFixerUpper, whose unit codec decodes
	 * to it.
	 */
	static <A> Codec<A> unit(Supplier<A> value) {
		return () -> "unit";
	}

	static <A> Codec<A> unit(A value) {
		return () -> "unit";
	}

}
