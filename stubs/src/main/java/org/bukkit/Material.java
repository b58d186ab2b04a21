// Stand-in: the stand-in's own short list of materials.
package org.bukkit;

public enum Material {
    AIR, DIAMOND_SWORD, DIAMOND_PICKAXE, STONE
}
