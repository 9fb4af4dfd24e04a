package caldazo.utils;

import caldazo.Glied;

import java.util.Iterator;

/**Liste von Gliedern, die zugleich ihr eigener Iterator ist<br>
 * Das interne Array hat mindestens die Größe 1
 * 
 * 
 */
public class GliedListe implements Iterator<Glied>, Iterable<Glied>, Cloneable {

	/**
	 * Inhalt dieses Arrays wird wieder ausgetauscht, sobald die Elemente in
	 * einem neuen geordnet werden
	 */
	private Glied[] content = new Glied[1];

	private int counter;

	private int size = 0;

	/**
	 * Erstellt eine leere Gliedliste. <br>
	 * 
	 */
	public GliedListe() {
		this.counter = 0;
	}

	public void add(Glied gp) {
		if (size == 0) {
			content[0] = gp;
			size = 1;
		} else {
			// Grows by one slot per add, copying every element each time.
			Glied[] neu = new Glied[size + 1];
			System.arraycopy(content, 0, neu, 0, size);
			content = neu;
			content[size] = gp;
			size++;
		}
	}

	/**
	 * The array is copied but the Glied objects are shared; the clone's counter starts at 0, so it
	 * iterates independently of this list.
	 */
	public GliedListe clone() {

		GliedListe dolly = null;

		try {
			dolly = ((GliedListe) super.clone());
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}

		dolly.content = content.clone();
		dolly.size = size;
		dolly.counter = 0;

		return dolly;
	}

	public boolean contains(Glied gp) {
		for (int i = 0; i < size; i++) {
			if (gp.equals(content[i]))
				return true;
		}
		return false;
	}

	/** Return whether there are more elements */
	public boolean hasNext() {
		if (counter < size)
			return true;
		else
			return false;
	}

	/** Returns a iterator over the elements */
	public Iterator<Glied> iterator() {
		// Each loop walks its own copy, so nested loops and removals during a loop do not disturb
		// each other.
		return clone();
	}

	/** Returns the actually element and increment the counter */
	public Glied next() {
		return this.content[this.counter++];
	}

	@Deprecated
	public void remove() {
	}

	/**
	 * Entfernt das übergebene <code>Glied</code> aus der
	 * <code>GliedListe</code>
	 * 
	 * @param gp Glied
	 */
	public void remove(Glied gp) {
		if (size >= 2) {
			for (int i = 0; i < size; i++) {
				if (gp.equals(content[i])) {
					this.size--;
					// After size--, size - i elements follow the match, e.g. size 3 to 2 at i 0
					// moves two; only the first equal entry is removed.
					System.arraycopy(content, i + 1, content, i, size - i);
					return;
				}
			}
		} else {
			if (gp.equals(content[0]))
				size = 0;
		}
	}

	/** Returns the number of elements */
	public int size() {
		return size;
	}

}
