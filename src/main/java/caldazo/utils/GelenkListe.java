package caldazo.utils;

import caldazo.Gelenk;

import java.util.Iterator;

/**Liste von Gelenken, die zugleich ihr eigener Iterator ist<br>
 * Das interne Array hat mindestens die Größe 1
 * 
 *
 */
public class GelenkListe implements Iterator<Gelenk>, Iterable<Gelenk>, Cloneable{

	/** Inhalt dieses Arrays wird wieder ausgetauscht, sobald die Elemente in einem neuen geordnet werden */
	private Gelenk[] content = new Gelenk[1];

	private	int	counter;

	private int size = 0;
	
	
	/** Erstellt eine leere Gelenkliste. <br>
	 * 
	 */
	public GelenkListe() {
		this.counter = 0;
	}	

	
	public void add(Gelenk gp){
		if(size == 0){
			content[0] = gp;
			size = 1;
		}else {
			// Grows by one slot per add, copying every element each time.
			Gelenk[] neu = new Gelenk[size + 1];
			System.arraycopy(content, 0, neu, 0, size);
			content = neu;
			content[size] = gp;
			size++;
		}
	}
	
	
	/**
	 * The array is copied but the Gelenk objects are shared; the clone's counter starts at 0, so
	 * it iterates independently of this list.
	 */
	public GelenkListe clone() {
			
		GelenkListe dolly = null;
		
		try {
			dolly = ((GelenkListe)super.clone());
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
		
		dolly.content = content.clone();
		dolly.size = size;
		dolly.counter = 0;
		
		return dolly;
	}
	
	public boolean contains(Gelenk gp){
		for (int i = 0; i < size; i++) {
			if(gp.equals(content[i])) return true;
		}
		return false;
	}
	
	
	/**Return whether there are more elements*/
	public boolean hasNext() {
		if(counter < size)
		return true;
		else return false;
	}
	
	
	/**Returns a iterator over the elements*/
	public Iterator<Gelenk> iterator() {
		// Each loop walks its own copy, so nested loops and removals during a loop do not disturb
		// each other.
		return clone();
	}


	/**Returns the actually element and increment the counter*/
	public Gelenk next() {
		return this.content[this.counter++];
	}

	
	@Deprecated
	public void remove() {
	}
	
	
	/**
	 * Entfernt das übergebene <code>Gelenk</code> aus der <code>GelenkListe</code>
	 * 
	 * @param gp Gelenk
	 */
	public void remove(Gelenk gp){
		if(size >= 2){
			for (int i = 0; i < size; i++) {
				if(gp.equals(content[i])){
					this.size--;
					// After size--, size - i elements follow the match, e.g. size 3 to 2 at i 0
					// moves two; only the first equal entry is removed.
					System.arraycopy(content, i + 1, content, i, size - i);
					return;
				}
			}
		}else {
			if(gp.equals(content[0])) size = 0;
		}
	}
	
	
	/**Returns the number of elements*/
	public int size(){
		return size;
	}
	
}
