// Stand-in: converts between Bukkit and server-side stacks as independent deep copies.
package org.bukkit.craftbukkit.v1_14_R1.inventory;

import net.minecraft.server.v1_14_R1.ItemStack;

public final class CraftItemStack {

    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack original) {
        return new ItemStack(original.clone());
    }

    public static org.bukkit.inventory.ItemStack asBukkitCopy(ItemStack original) {
        return original.stack.clone();
    }
}
