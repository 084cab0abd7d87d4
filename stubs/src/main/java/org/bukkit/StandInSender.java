/* Stand-in for a Minecraft server's command senders: keeps and prints each message it receives. */
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public abstract class StandInSender implements CommandSender {

    private final String name;
    private final PrintStream out;
    private final List<String> messages = new ArrayList<String>();

    protected StandInSender(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        out.println("[" + name + "] " + message);
    }

    /** The messages received so far, oldest first; the list can be cleared. */
    public List<String> getMessages() {
        return messages;
    }
}
