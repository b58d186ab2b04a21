// Stand-in: the plug-in reaches Enchantment.getByKey through this class.
package org.bukkit.enchantments;

public class EnchantmentWrapper extends Enchantment {

    EnchantmentWrapper(String key) {
        super(key);
    }
}
