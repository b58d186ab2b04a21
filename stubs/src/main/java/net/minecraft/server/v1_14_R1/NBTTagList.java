// Stand-in of a tag list: keeps its entries in order.
package net.minecraft.server.v1_14_R1;

import java.util.ArrayList;

/**
 * Accepts entries of mixed types, unlike the server's list, which holds one type.
 */
public class NBTTagList extends ArrayList<NBTBase> implements NBTBase {

    @Override
    public NBTTagList copy() {
        NBTTagList copy = new NBTTagList();
        forEach(value -> copy.add(value.copy()));
        return copy;
    }
}
