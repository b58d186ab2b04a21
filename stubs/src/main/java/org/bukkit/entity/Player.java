// Stand-in of an online player: an inventory, and messages printed behind the player's name.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity {

    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name) {
        super(EntityType.PLAYER, name);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }
}
