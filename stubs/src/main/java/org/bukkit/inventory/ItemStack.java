// Stand-in of an item stack: material, amount, a meta (none for AIR) and the server-side tag.
package org.bukkit.inventory;

import net.minecraft.server.v1_14_R1.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private ItemMeta meta;
    /** The tag that CraftItemStack copies carry; null when the stack has none. */
    public NBTTagCompound tag;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        meta = type == Material.AIR ? null : new ItemMeta();
    }

    public ItemMeta getItemMeta() {
        return meta == null ? null : meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = getItemMeta();
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    @Override
    public String toString() {
        // Its own format with the tag added, while Bukkit prints ItemStack{TYPE x amount, meta}.
        return type + " x" + amount + " " + meta + " tag " + tag;
    }
}
