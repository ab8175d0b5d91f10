// Stand-in for Mojang's DataFixerUpper, written for this mod.
package com.mojang.serialization;

public class MapCodec<A> {
}
