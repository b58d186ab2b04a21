// Stand-in of the server-side item stack: its tag lives on the stack it wraps.
package net.minecraft.server.v1_14_R1;

public class ItemStack {

    public final org.bukkit.inventory.ItemStack stack;

    public ItemStack(org.bukkit.inventory.ItemStack stack) {
        this.stack = stack;
    }

    public boolean hasTag() {
        return stack.tag != null;
    }

    public NBTTagCompound getTag() {
        return stack.tag;
    }

    public void setTag(NBTTagCompound tag) {
        stack.tag = tag;
    }
}
