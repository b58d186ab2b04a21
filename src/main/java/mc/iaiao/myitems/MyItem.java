/*
 * Wraps one configured item as a server-side (NMS) item stack whose NBT tag carries a "myitemname"
 * entry, which the listeners read back to find the item's config. The constructor copies the given
 * Bukkit stack and keeps both the stack and its tag. Every setter writes into that shared tag and
 * then sets it on the stack again, and every getter reads from it. getItem hands out a fresh
 * Bukkit copy each time, so items given to players share no state with this template.
 */
package mc.iaiao.myitems;

import net.minecraft.server.v1_14_R1.ItemStack;
import net.minecraft.server.v1_14_R1.NBTBase;
import net.minecraft.server.v1_14_R1.NBTTagCompound;

import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;

public class MyItem {

    /**
     * Template stack; getNMSItem returns this same object, so changes made through it alter every
     * later copy.
     */
    private ItemStack item;
    private NBTTagCompound tag;

    public MyItem(String name, org.bukkit.inventory.ItemStack itemStack) {
        item = CraftItemStack.asNMSCopy(itemStack);
        // The copied stack's own tag is reused so meta such as name, lore and enchantments is
        // kept; a bare stack gets a new empty compound.
        tag = item.hasTag() ? item.getTag() : new NBTTagCompound();
        assert tag != null;
        tag.setString("myitemname", name);
        item.setTag(tag);
    }

    public org.bukkit.inventory.ItemStack getItem() {
        return CraftItemStack.asBukkitCopy(item);
    }

    public ItemStack getNMSItem() {
        return item;
    }

    /**
     * The stored tag is set back on the stack after each write so the stack ends up holding the
     * updated compound; the other setters below follow the same pattern.
     */
    public void setNBTBoolean(String key, boolean val) {
        tag.setBoolean(key, val);
        item.setTag(tag);
    }

    public void setNBTByte(String key, byte val) {
        tag.setByte(key, val);
        item.setTag(tag);
    }

    public void setNBTInt(String key, int val) {
        tag.setInt(key, val);
        item.setTag(tag);
    }

    public void setNBTString(String key, String val) {
        tag.setString(key, val);
        item.setTag(tag);
    }

    public void setNBTShort(String key, short val) {
        tag.setShort(key, val);
        item.setTag(tag);
    }

    public void setNBTLong(String key, long val) {
        tag.setLong(key, val);
        item.setTag(tag);
    }

    public void setNBTFloat(String key, float val) {
        tag.setFloat(key, val);
        item.setTag(tag);
    }

    public void setNBTByteArray(String key, byte[] val) {
        tag.setByteArray(key, val);
        item.setTag(tag);
    }

    public void setNBTIntArray(String key, int[] val) {
        tag.setIntArray(key, val);
        item.setTag(tag);
    }

    public void setNBTDouble(String key, double val) {
        tag.setDouble(key, val);
        item.setTag(tag);
    }

    public void setNBT(String key, NBTBase val) {
        tag.set(key, val);
        item.setTag(tag);
    }

    public NBTBase getNBT(String key) {
        return tag.get(key);
    }

    public boolean getNBTBoolean(String key) {
        return tag.getBoolean(key);
    }

    public int getNBTInt(String key) {
        return tag.getInt(key);
    }

    public int[] getNBTIntArray(String key) {
        return tag.getIntArray(key);
    }

    public String getNBTString(String key) {
        return tag.getString(key);
    }

    public byte getNBTByte(String key) {
        return tag.getByte(key);
    }

    public byte[] getNBTByteArray(String key) {
        return tag.getByteArray(key);
    }

    public short getNBTShort(String key) {
        return tag.getShort(key);
    }

    public long getNBTLong(String key) {
        return tag.getLong(key);
    }

    public float getNBTFloat(String key) {
        return tag.getFloat(key);
    }

    public double getNBTDouble(String key) {
        return tag.getDouble(key);
    }

    public NBTTagCompound getTag() {
        return tag;
    }
}
