package caldazo;

import caldazo.definitionen.CaldazoPainter;
import caldazo.gelenke.Organbefestigungspunkt;
import caldazo.utils.GelenkListe;

/**
 * Dieses Modellobjekt dient dazu, Organe an den Gelenken zu befestigen.
 * Diese können hier beliebige Objekte darstellen.
 */
public abstract class Organ
{

	private GelenkListe befestigungspunkte;

   	public Organ()
   	{
		super();
		befestigungspunkte = new GelenkListe();
	}

	/**
	 * Diese Methode sorgt dafuer, das das Organ gezeichnet wird.
	 * Gezeichnet wird nur, wenn bp der erste Befestigungspunkt ist.
	 */
	public void do_paint(Organbefestigungspunkt bp, CaldazoPainter gp)
	{
		// Painting needs bp to be the first point; the loop returns at the first point that
		// differs, and an empty list paints nothing.
		for (Gelenk punkt : befestigungspunkte)
		{
			if (!punkt.equals(bp))
			{
				return;
			}
			paint(gp);
		}
	}

	public GelenkListe getBefestigungspunkte()
	{
		// This is the internal list itself, so changes by the caller affect this organ.
		return befestigungspunkte;
	}

	protected abstract void paint(CaldazoPainter gp);

	/**
	 * Registriert den Organbefestigungspunkt.
	 */
	public void registerBefestgungspunkt(Organbefestigungspunkt bp)
	{
		befestigungspunkte.add(bp);
	}

	/**
	 * Entfernt den Organbefestigungspunkt.
	 */
	public void removeBefestgungspunkt(Organbefestigungspunkt bp)
	{
		befestigungspunkte.remove(bp);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("Hat ");
		sb.append(befestigungspunkte.size());
		sb.append(" Befestigungspunkte.");
		return sb.toString();
	}
}
