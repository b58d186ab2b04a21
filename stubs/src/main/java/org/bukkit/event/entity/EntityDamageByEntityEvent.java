// Stand-in: fired by the stand-in's "hit" console verb, or by a test with any damager.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * No damage amount or cause, and not cancellable, unlike Bukkit's.
 */
public class EntityDamageByEntityEvent {

    private final Entity damager;
    private final Entity entity;

    public EntityDamageByEntityEvent(Entity damager, Entity entity) {
        this.damager = damager;
        this.entity = entity;
    }

    public Entity getDamager() {
        return damager;
    }

    public Entity getEntity() {
        return entity;
    }
}
