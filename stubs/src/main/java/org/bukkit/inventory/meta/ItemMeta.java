// Stand-in of an item's meta: display name, lore, unbreakable, enchantments and damage.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Damageable, Cloneable {

    private String displayName;
    private List<String> lore;
    private boolean unbreakable;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private int damage;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLore(List<String> lore) {
        // A null lore throws here, while Bukkit clears it.
        this.lore = List.copyOf(lore);
    }

    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // ignoreLevelRestriction is ignored and any level is stored, while Bukkit rejects
        // out-of-range levels without it.
        return enchants.put(enchantment, level) == null;
    }

    @Override
    public void setDamage(int damage) {
        this.damage = damage;
    }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.enchants = new LinkedHashMap<>(enchants);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "{name=" + displayName + ", lore=" + lore + ", enchantments=" + enchants + ", damage=" + damage + ", unbreakable=" + unbreakable + "}";
    }
}
