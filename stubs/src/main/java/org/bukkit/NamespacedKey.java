// Stand-in of a namespaced key such as minecraft:sharpness.
package org.bukkit;

public final class NamespacedKey {

    private final String key;

    private NamespacedKey(String key) {
        this.key = key;
    }

    public static NamespacedKey minecraft(String key) {
        // Unlike Bukkit, the key is not checked for invalid characters.
        return new NamespacedKey("minecraft:" + key);
    }

    @Override
    public String toString() {
        return key;
    }
}
