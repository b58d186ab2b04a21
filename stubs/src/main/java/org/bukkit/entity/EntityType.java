// Stand-in: the stand-in's own short list of entity types.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, ZOMBIE, SKELETON, COW
}
