// Stand-in of an enchantment; getByKey knows the vanilla keys registered here, and gives null for others.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class Enchantment {

    private static final Map<String, Enchantment> BY_KEY = new HashMap<>();

    static {
        for (String key : new String[] {"sharpness", "smite", "knockback", "fire_aspect", "looting", "efficiency", "unbreaking", "mending"}) {
            BY_KEY.put("minecraft:" + key, new Enchantment("minecraft:" + key));
        }
    }

    private final String key;

    Enchantment(String key) {
        this.key = key;
    }

    public static Enchantment getByKey(NamespacedKey key) {
        return BY_KEY.get(key.toString());
    }

    @Override
    public String toString() {
        return key;
    }
}
