// Stand-in for Mojang's DataFixerUpper Codec (no registry serves it): the codec object that names a type.
package com.mojang.serialization;

public interface Codec<A> {}
