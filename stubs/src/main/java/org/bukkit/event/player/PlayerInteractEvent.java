// Stand-in: fired by the stand-in's "interact" console verb; the hand is null for a physical interaction.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

/**
 * No action, item or clicked block, unlike Bukkit's.
 */
public class PlayerInteractEvent {

    private final Player player;
    private final EquipmentSlot hand;

    public PlayerInteractEvent(Player player, EquipmentSlot hand) {
        this.player = player;
        this.hand = hand;
    }

    public Player getPlayer() {
        return player;
    }

    public EquipmentSlot getHand() {
        return hand;
    }
}
