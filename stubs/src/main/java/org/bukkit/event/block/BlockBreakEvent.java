// Stand-in: fired by the stand-in's console verb for a player's block action.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * Not cancellable, unlike Bukkit's.
 */
public class BlockBreakEvent {

    private final Player player;

    public BlockBreakEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
