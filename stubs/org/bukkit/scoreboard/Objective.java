// Bukkit stand-in.
package org.bukkit.scoreboard;

import java.util.*;

/**
 * Bukkit's Objective is an interface, not a class.
 */
public class Objective {
    final String displayName;
    final Map<String, Integer> scores = new HashMap<>();
    DisplaySlot slot;

    Objective(String displayName) { this.displayName = displayName; }
    public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
    public Score getScore(String entry) { return score -> scores.put(entry, score); }

    public interface Score { void setScore(int score); }
}
