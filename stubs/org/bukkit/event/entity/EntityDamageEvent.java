// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent
{
	/**
	 * One cause only, and no isCancelled or getDamage, unlike Bukkit.
	 */
	public enum DamageCause { BLOCK_EXPLOSION }

	private final Entity entity;
	private final DamageCause cause;
	public boolean cancelled;

	public EntityDamageEvent(Entity entity, DamageCause cause){ this.entity = entity; this.cause = cause; }
	public Entity getEntity(){ return entity; }
	public DamageCause getCause(){ return cause; }
	public void setCancelled(boolean cancelled){ this.cancelled = cancelled; }
}
