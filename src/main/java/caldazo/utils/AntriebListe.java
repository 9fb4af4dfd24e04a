package caldazo.utils;

import caldazo.Antrieb;

import java.util.Iterator;

/**
 * The list is its own iterator; iterator() hands each loop a copy with its own counter, so nested
 * loops over the same list do not interfere.
 */
public class AntriebListe implements Iterator<Antrieb>, Iterable<Antrieb> {
	/** Inhalt dieses Arrays wird wieder ausgetauscht, sobald die Elemente in einem neuen geordnet werden */
	private Antrieb[] content = new Antrieb[1];

	private	int	counter;

	private int size = 0;
	
	
	/** Erstellt eine leere Antriebsliste. <br>
	 * 
	 */
	public AntriebListe() {
		this.counter = 0;
	}	

	
	public void add(Antrieb gp){
		if(size == 0){
			content[0] = gp;
			size = 1;
		}else {
			// Grows by one slot per add, copying every element each time.
			Antrieb[] neu = new Antrieb[size + 1];
			System.arraycopy(content, 0, neu, 0, size);
			content = neu;
			content[size] = gp;
			size++;
		}
	}
	

	
	public boolean contains(Antrieb gp){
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
	public Iterator<Antrieb> iterator() {
		AntriebListe kopie = new AntriebListe();
		kopie.content = content.clone();
		kopie.size = size;
		return kopie;
	}


	/**Returns the actually element and increment the counter*/
	public Antrieb next() {
		return this.content[this.counter++];
	}

	
	@Deprecated
	public void remove() {
	}
	
	
	/**
	 * Entfernt den übergebenen <code>Antrieb</code> aus der <code>AntriebListe</code>
	 * 
	 * @param gp Antrieb
	 */
	public void remove(Antrieb gp){
		if(size >= 2){
			for (int i = 0; i < size; i++) {
				if(gp.equals(content[i])){
					this.size--;
					// After size--, size - i elements follow the match, e.g. size 3 to 2 at i 0
					// moves two; only the first equal element is removed.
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
