// Stand-in of an entity: a command sender with a type.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Entity extends CommandSender {

    private final EntityType type;

    public Entity(EntityType type, String name) {
        super(name);
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }
}
