// Stand-in: the damage view of an item's meta.
package org.bukkit.inventory.meta;

public interface Damageable {

    void setDamage(int damage);
}
