// Stand-in of a player's inventory: 36 slots, the main hand is slot 0.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {

    private final ItemStack[] contents = new ItemStack[36];

    /**
     * No stacking and no leftovers map when full, unlike Bukkit.
     */
    public void addItem(ItemStack item) {
        int slot = Arrays.asList(contents).indexOf(null);
        if (slot >= 0) {
            contents[slot] = item;
        }
    }

    public ItemStack getItemInMainHand() {
        return contents[0] == null ? new ItemStack(Material.AIR, 0) : contents[0];
    }

    public ItemStack[] getContents() {
        return contents;
    }
}
