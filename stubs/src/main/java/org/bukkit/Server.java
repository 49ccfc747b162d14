// Stands in for a Minecraft server: loads the plugin and reads console lines.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Unlike Bukkit, where Server is an interface, this runs a console loop until stop or the end
	 * of input: "join Name [op]", "explode x y z", "Name: command" run as that player, and any
	 * other line run as a console command.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		World world = new World(new ArrayList<Player>());
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(server, "plugins/" + description.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			String[] words = line.split(" ");
			CommandSender sender = System.out::println;
			if (words[0].equals("join")) {
				Player player = new Player(words[1], line.endsWith(" op"));
				world.players().add(player);
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (words[0].equals("explode")) {
				EntityExplodeEvent event = new EntityExplodeEvent(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
				server.pluginManager.callEvent(event);
				System.out.println(event.isCancelled() ? "The explosion was cancelled." : "The explosion went off.");
			} else {
				for (Player player : world.players()) {
					if (line.startsWith(player.name() + ": ")) {
						sender = player;
						words = line.split(": ")[1].split(" ");
					}
				}
				try {
					if (((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
						plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
					} else {
						sender.sendMessage("Unknown command.");
					}
				} catch (RuntimeException e) {
					sender.sendMessage("An internal error occurred while attempting to perform this command");
				}
			}
		}
		plugin.onDisable();
	}
}
