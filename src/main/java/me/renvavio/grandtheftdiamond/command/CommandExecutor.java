package me.renvavio.grandtheftdiamond.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * A subcommand of /gta. args[0] is the subcommand itself.
 */
public interface CommandExecutor {

	void onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args, String[] oldArgs);
}
