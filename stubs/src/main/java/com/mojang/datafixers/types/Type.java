// Stand-in for Mojang DataFixerUpper's com.mojang.datafixers.types.Type: only named (BlockEntityType.Builder.build(null) takes one).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
