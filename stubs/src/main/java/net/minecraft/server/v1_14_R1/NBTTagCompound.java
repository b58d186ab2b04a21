// Stand-in of a tag compound: keeps values by key; a missing key reads as 0, "", false or an empty array.
package net.minecraft.server.v1_14_R1;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound implements NBTBase {

    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        values.forEach((key, value) -> copy.values.put(key, NBTBase.copyOf(value)));
        return copy;
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public void set(String key, NBTBase value) {
        values.put(key, value);
    }

    public NBTBase get(String key) {
        return (NBTBase) values.get(key);
    }

    public void setBoolean(String key, boolean value) {
        setByte(key, (byte) (value ? 1 : 0));
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public void setByte(String key, byte value) {
        values.put(key, value);
    }

    public byte getByte(String key) {
        return (byte) values.getOrDefault(key, (byte) 0);
    }

    public void setShort(String key, short value) {
        values.put(key, value);
    }

    public short getShort(String key) {
        return (short) values.getOrDefault(key, (short) 0);
    }

    public void setInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        // Like every getter here, this throws ClassCastException for a value stored under another
        // type. The server's compound converts between numbers and gives the default otherwise.
        return (int) values.getOrDefault(key, 0);
    }

    public void setLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        return (long) values.getOrDefault(key, 0L);
    }

    public void setFloat(String key, float value) {
        values.put(key, value);
    }

    public float getFloat(String key) {
        return (float) values.getOrDefault(key, 0f);
    }

    public void setDouble(String key, double value) {
        values.put(key, value);
    }

    public double getDouble(String key) {
        return (double) values.getOrDefault(key, 0d);
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return (String) values.getOrDefault(key, "");
    }

    public void setByteArray(String key, byte[] value) {
        values.put(key, value);
    }

    public byte[] getByteArray(String key) {
        return (byte[]) values.getOrDefault(key, new byte[0]);
    }

    public void setIntArray(String key, int[] value) {
        values.put(key, value);
    }

    public int[] getIntArray(String key) {
        return (int[]) values.getOrDefault(key, new int[0]);
    }

    @Override
    public String toString() {
        // Prints key=value pairs, unlike the server's compound, which prints tag syntax with
        // colons.
        return values.toString();
    }
}
