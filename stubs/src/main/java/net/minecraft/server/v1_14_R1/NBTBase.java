// Stand-in: a value of a server-side tag that holds other values.
package net.minecraft.server.v1_14_R1;

public interface NBTBase {

    NBTBase copy();

    /** A deep copy of any value that a compound keeps. */
    static Object copyOf(Object value) {
        if (value instanceof NBTBase nbt) {
            return nbt.copy();
        }
        if (value instanceof byte[] bytes) {
            return bytes.clone();
        }
        return value instanceof int[] ints ? ints.clone() : value;
    }
}
