// Stand-in of the listener marker interface.
package org.bukkit.event;

public interface Listener {
}
