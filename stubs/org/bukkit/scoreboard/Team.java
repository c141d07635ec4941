// Bukkit stand-in: teams change nothing that the sidebar shows.
package org.bukkit.scoreboard;

public class Team {
    public void addEntry(String entry) {}
    public void setPrefix(String prefix) {}
    public void setSuffix(String suffix) {}
}
