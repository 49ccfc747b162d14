package me.galvivan.ae;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiExplosions extends JavaPlugin implements Listener{
	/**
	 * This is held in memory only, so it is null after each enable until an explosion is recorded.
	 */
	Location lastExplosion;

	// Plugin Startup
	public void onEnable(){ // This code is run by bukkit when the plugin is enabled
		getServer().getPluginManager().registerEvents(this, this);
		saveConfig();
		processConfigFile();
		System.out.println("[AntiExplosions] has been enabled.");
	}

	// Plugin Shutdown
	public void onDisable(){ // This code is run by bukkit when the plugin disables.
		saveConfig();
		System.out.println("[AntiExplosions] has been disabled.");
	}
	
	// Standard Strings
	String needPlayer = "[AntiExplosions] You need to be a player to do this."; // This is a string which would get printed if someone who isn't a player, is trying to do something only players can
	String noPermission = "[AntiExplosions] Not enough permissions."; // This is a string which get printed if you are missing permissions to run a command, etc.

	// Plugin commands, declared in the plugin.yml
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		// With any arguments, /antiexplosions sends nothing.
		if(cmd.getName().equalsIgnoreCase("antiexplosions") && args.length == 0) { // Main AntiExplosion command, shows the help
	   		sender.sendMessage(ChatColor.AQUA + "[AntiExplosions Help]"); // sender is the person running the command, they get this message
	   		sender.sendMessage(ChatColor.GOLD + "1) Use /explosions to get the current explosion setting");
	   		sender.sendMessage(ChatColor.GOLD + "2) Use /explosions on/off to turn explosions for all worlds on or off");
	   		sender.sendMessage(ChatColor.GOLD + "Developed by " + ChatColor.GREEN + "exampledev");
	   		sender.sendMessage(ChatColor.GOLD + "Get the latest version from");
	   		sender.sendMessage(ChatColor.GOLD + "http://downloads.example/plugins/");
	   	}
		if(cmd.getName().equalsIgnoreCase("explosions")) { // the /explosions command
	   		if(args.length == 1) { // If the length of the args is 1 then the user wants to enable or disable explosions
					if (sender.hasPermission("AntiExplosions.onoff")) { // etc. AntiExplosions.onoff is a required permission to run this command
						// The match is case-sensitive: "ON" or "On" falls through to the else
						// branch and turns explosions off.
						if ("on".equals(args[0])) { // Additional arguments check for on or off
							//Turn Explosions on
							this.getConfig().set("stdExplosions", true); // the plugin should save this as config setting
							sender.sendMessage(ChatColor.AQUA + "[AntiExplosions] Explosions are now turned on.");
						} else { // any other argument turns explosions off
							this.getConfig().set("stdExplosions", false);
							sender.sendMessage(ChatColor.AQUA + "[AntiExplosions] Explosions are now turned off.");
						}
					} else { // If they dont have permission...
						sender.sendMessage(ChatColor.AQUA + noPermission); // etc. they get no permission.
					}  
	   		}
	   		if (args.length == 0) { // zero arguments = they wanna see whats on or off
				boolean setting = this.getConfig().getBoolean("stdExplosions"); // get the stored value
			   	if (setting == true) { // simple if's for replying
			   		sender.sendMessage(ChatColor.GREEN + "[AntiExplosions] Explosions are turned on.");
			   	} else {
			   		sender.sendMessage(ChatColor.GREEN + "[AntiExplosions] Explosions are turned off.");
			   	}
	   		}
		}
		
		if(cmd.getName().equalsIgnoreCase("lastexplosion")) { // the lastexplosion command takes no arguments
			if(sender instanceof Player) { // only players can be teleported
	   			if (sender.hasPermission("AntiExplosions.lastexplosion")) { // and runs if they have permission
	   				Player p = (Player) sender;
	   				teleportLastExplosion(p);
	   			} else {
	   				sender.sendMessage(ChatColor.AQUA + noPermission);
	   			}
	   		} else {
	   			sender.sendMessage(ChatColor.AQUA + needPlayer);
	   		}
		}
	// Every path returns false, and Bukkit then also sends the usage text from plugin.yml.
	return false;
	} // /end of commands
	
	@EventHandler
	//Our Listener
	public void onEntityExplodeEvent(EntityExplodeEvent e) { // if there is an explosion...
		// getBoolean yields false for a missing key, so explosions stay blocked unless
		// stdExplosions is explicitly true.
		boolean expl = this.getConfig().getBoolean("stdExplosions"); // we get the value of stdExplosions
		if (expl == true) { // if a true...
			for(Player p : e.getLocation().getWorld().getPlayers()) { // tell the ops in this world and remember the location
				if (p.isOp()) {
					p.sendMessage(ChatColor.AQUA + "[AntiExplosions] There was an explosion. To teleport to the last explosion, use /lastexplosion.");
					// This is recorded only when at least one op is in the exploding world, so
					// explosions with no op present never update the /lastexplosion target.
					lastExplosion = e.getLocation();
				}
			}
		} else {
			// Cancelling the event stops the explosion from going ahead. The location is not
			// recorded and no op is notified.
			e.setCancelled(true); // cancel the explosion if explosions are off
		}
	}
	
	@EventHandler
	public void onPlayerJoinEvent(PlayerJoinEvent joine) { // tells everyone on their log in the status of explosions
		// Players are told the status only while joinmessage is true.
		if (this.getConfig().getBoolean("joinmessage") == true) {
			Player loginp = joine.getPlayer();
			boolean expl = this.getConfig().getBoolean("stdExplosions");
			if (expl == true) {
				loginp.sendMessage(ChatColor.GREEN + "[AntiExplosions] Explosions are turned on.");
		   	} else {
		   		loginp.sendMessage(ChatColor.GREEN + "[AntiExplosions] Explosions are turned off.");
		   	}
		}
	}
	
	public void processConfigFile() { // adds missing default values to the config
		Map<String, Object> defParams = new HashMap<String, Object>();
		this.getConfig().options().copyDefaults(true);
		defParams.put("stdExplosions", false); //should be false
		defParams.put("joinmessage", true); // should be true
		for(Map.Entry<String, Object> e : defParams.entrySet()) {
		    // Only missing keys are filled in, so values an admin edited in config.yml survive a
		    // restart.
		    if (!this.getConfig().contains(e.getKey())) {
		        this.getConfig().set(e.getKey(), e.getValue());
		    }
		}
		saveConfig();
	}
	
	public void teleportLastExplosion(Player p) {
		// Without this check, teleport would be called with a null location.
		if (lastExplosion == null) {
			p.sendMessage(ChatColor.AQUA + "[AntiExplosions] There was no explosion yet.");
			return;
		}
		p.teleport(lastExplosion);
		p.sendMessage(ChatColor.AQUA + "[AntiExplosions] Successfully teleported to last explosion");
	}
	
}
