// Bukkit stand-in: toString() shows the sidebar, highest score first.
package org.bukkit.scoreboard;

import java.util.*;
import java.util.stream.Collectors;

public class Scoreboard {
    private Objective objective;

    /**
     * Keeps only the last objective, whereas Bukkit keeps each one and rejects duplicate names.
     */
    public Objective registerNewObjective(String name, String criteria, String displayName) { return objective = new Objective(displayName); }

    public Team registerNewTeam(String name) { return new Team(); }

    @Override
    public String toString() {
        return objective.slot + " " + objective.displayName + objective.scores.entrySet().stream()
                .sorted(Map.Entry.comparingByValue(Comparator.reverseOrder()))
                .map(line -> "\n" + line.getKey() + " " + line.getValue()).collect(Collectors.joining());
    }
}
