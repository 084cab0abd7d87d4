/*
 * Reads and rewrites a durability counter kept in item lore as a line of the configured prefix
 * followed by an integer. find stores the matching line's index, text and number in fields, which
 * change and add then use to write the number minus one or plus an amount back into the meta.
 */
package nade.lemon2512.LemonIEdit.UnCommand.CustomDurability;

import java.util.List;

import nade.lemon2512.LemonIEdit.Config.ConfigFace;

import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;

public class Logic {

	private String lore;
	private int lineLore;
	private int value;

	/**
	 * Later matches overwrite earlier ones; a non-numeric suffix ends the scan, keeping whatever
	 * was recorded before it.
	 */
	public void find(List<String> lore) {
		for (int i = 0; i < lore.size(); i++) {
			if (lore.get(i).startsWith(ConfigFace.getLoreDur())) {
				try {
					this.setValue(Integer.valueOf(lore.get(i).substring(ConfigFace.getLoreDur().length())));
				} catch (Exception e) {
					return;
				}
				this.setLineLore(i);
				this.setLore(lore.get(i));
			}
		}
	}

	public void change(ItemMeta meta, Player p) {
		if (meta.hasLore()) {
			List<String> lore = meta.getLore();
			this.find(lore);
			// A null lore field means no line has been recorded on this instance.
			if (this.getLore() == null) {
				return;
			}
			// For example, prefix followed by 10 becomes prefix followed by 9.
			lore.set(this.getLineLore(), ConfigFace.getLoreDur() + (value - 1));
			meta.setLore(lore);
			return;
		}
	}

	public void add(ItemMeta meta, Player p, int value) {
		if (meta.hasLore()) {
			List<String> lore = meta.getLore();
			this.find(lore);
			if (this.getLore() == null) {
				return;
			}
			
			// For example, a stored 10 with a value of 5 is written as 15.
			lore.set(this.getLineLore(), ConfigFace.getLoreDur() +(this.value + value));
			meta.setLore(lore);
			return;
		}
	}

	public String getLore() {
		return lore;
	}

	public void setLore(String lore) {
		this.lore = lore;
	}

	public int getLineLore() {
		return lineLore;
	}

	public void setLineLore(int lineLore) {
		this.lineLore = lineLore;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

}
