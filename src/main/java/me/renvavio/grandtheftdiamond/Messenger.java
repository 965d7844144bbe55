package me.renvavio.grandtheftdiamond;

import me.RenvaVio.GT_Diamond.config.SetupMessageFile;

import org.bukkit.command.CommandSender;

/**
 * Sends the messages of messages.yml by key, behind the plug-in's prefix.
 */
public class Messenger {

	private static final Messenger instance = new Messenger();
	private static final String prefix = "§6[GT-Diamond]§r ";

	public static Messenger getInstance() {
		return instance;
	}

	public void sendPluginMessage(CommandSender sender, String key) {
		sendPluginMessage(sender, key, new String[0], new String[0]);
	}

	/**
	 * Sends Messages.<key> with each placeholder replaced by the value at its index. The older
	 * classes pass ready text: where no such key exists, the text itself is sent.
	 */
	public void sendPluginMessage(CommandSender sender, String key, String[] placeholders, String[] values) {
		String message = SetupMessageFile.getInstance().getMessage().getString("Messages." + key);
		if (message == null) {
			message = key;
		}
		for (int i = 0; i < placeholders.length; i++) {
			message = message.replace(placeholders[i], values[i]);
		}
		sender.sendMessage(prefix + message);
	}

	public String getPluginWord(String word) {
		return SetupMessageFile.getInstance().getMessage().getString("SingleWords." + word);
	}
}
