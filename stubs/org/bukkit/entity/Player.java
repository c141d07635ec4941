// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.scoreboard.Scoreboard;

/**
 * Declares only setScoreboard, unlike Bukkit's Player, which has many more methods.
 */
public interface Player {
    void setScoreboard(Scoreboard scoreboard);
}
