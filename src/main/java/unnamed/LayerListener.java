/*
 * Abstract pair of callbacks for LayerEvent additions and removals, plus a target holder.
 */
package unnamed;

public abstract class LayerListener {
	public ListenerHolder target;
	
	public abstract void onAdded(LayerEvent event);
	
	public abstract void onRemoved(LayerEvent event);
}
