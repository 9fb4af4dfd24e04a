/*
 * Loads the example mechanisms from applet/caldazo.xml in the same way the main window does and
 * compares their computed positions at many drive angles with closed-form solutions worked out in
 * the test. The helpers laden, beispiel and berechnen are also used by CaldazoDefinatorTest.
 * Further tests cover the painting of a spring through its fixing points, nested iteration over
 * the list types, deleting links and counting the mechanism's Getriebelagen.
 */
package caldazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geometry.Line;
import geometry.Point;

import caldazo.definitionen.CaldazoPainter;
import caldazo.gelenke.Drehantrieb;
import caldazo.gelenke.Organbefestigungspunkt;
import caldazo.utils.AntriebListe;
import caldazo.utils.GliedListe;
import caldazo.utils.StrukturpolMatrix;
import caldazo.utils.struktur.CaldazoDTD;
import caldazo.utils.struktur.CaldazoStruktur;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import xml.XMLDocument;
import xml.XMLNode;

/**
 * Die Getriebe der Beispieldatei applet/caldazo.xml, geladen wie im Hauptfenster, gegen
 * von Hand gerechnete Lagen.
 */
class GetriebeTest {

	/** Lädt alle Caldazo einer Datei im CaldazoDTD-Format, wie Hauptfenster.caldazoLaden. */
	static List<UserCaldazo> laden(File datei) throws Exception {
		// Each child of the read root node is one mechanism, built by its own CaldazoStruktur.
		XMLDocument doc = new XMLDocument();
		doc.prepareDocumentForReading(datei);
		XMLNode export = doc.readPreparedDocument(new CaldazoDTD());
		List<UserCaldazo> geladen = new ArrayList<UserCaldazo>();
		for (int i = 0; i < export.getChildCount(); i++) {
			CaldazoStruktur gs = new CaldazoStruktur();
			gs.loadStrukturFromXMLNode(export.getChildNode(i));
			geladen.add(gs.getCaldazo());
		}
		return geladen;
	}

	static UserCaldazo beispiel(String name) throws Exception {
		for (UserCaldazo uc : laden(new File("applet/caldazo.xml")))
			if (name.equals(uc.getCaldazoName()))
				return uc;
		// A missing example fails the calling test with the searched name.
		throw new AssertionError(name);
	}

	/** Stellt den Antrieb und berechnet; null, wenn sich das Getriebe nicht schließt. */
	static StrukturpolMatrix berechnen(Caldazo c, double grad) {
		// Sets only the first rotary drive and computes the mechanism; a null from
		// getPositionsOfAllJoints means it does not close at this angle.
		c.getDrehantrieb(1).setAntriebsWinkelAsDegrees(grad);
		c.caldazoBerechnen(null);
		return c.getPositionsOfAllJoints();
	}

	private static Point p(StrukturpolMatrix m, int i, int j) {
		return (Point) m.getValue(i, j);
	}

	@Test
	void viergelenkFolgtDerGeschlossenenLoesung() throws Exception {
		UserCaldazo vg = beispiel("Viergelenk mit Koppelpunkt und Feder");
		Point a0 = new Point(-6.5, 7), b0 = new Point(-4, 7);
		Boolean zweig = null;
		for (int grad = 0; grad < 360; grad += 15) {
			StrukturpolMatrix m = berechnen(vg, grad);
			Point a = p(m, 1, 2), b = p(m, 2, 3);
			assertTrue(p(m, 0, 1).equals(a0) && p(m, 0, 3).equals(b0));
			assertEquals(0.8, a.getDistanceTo(a0), 1e-9);
			// B ist ein Schnittpunkt der Kreise um A (2,2) und B0 (2,0), immer derselbe
			double d = a.getDistanceTo(b0), x = (2.2 * 2.2 - 4 + d * d) / (2 * d), h = Math.sqrt(2.2 * 2.2 - x * x);
			double ex = (b0.getX() - a.getX()) / d, ey = (b0.getY() - a.getY()) / d;
			Point links = new Point(a.getX() + x * ex - h * ey, a.getY() + x * ey + h * ex);
			Point rechts = new Point(a.getX() + x * ex + h * ey, a.getY() + x * ey - h * ex);
			assertTrue(b.equals(links) || b.equals(rechts), grad + ": " + b);
			// The branch taken at 0° fixes the branch that every later angle must keep.
			if (zweig == null)
				zweig = b.equals(links);
			assertEquals(zweig, b.equals(links), "" + grad);
			// Koppelpunkt (1,1; 1) im System der Koppel
			double w = Math.atan2(b.getY() - a.getY(), b.getX() - a.getX());
			Point k = vg.getKoppelpunkte().get(0).getPositionsFestlegung();
			assertTrue(k.equals(new Point(a.getX() + 1.1 * Math.cos(w) - Math.sin(w), a.getY() + 1.1 * Math.sin(w) + Math.cos(w))), "" + grad);
		}
		// Wo sich das Getriebe nicht schließt, gibt es keine Lage
		Caldazo kurz = CaldazoDefinator.create4Gelenk(null, 3, 2, 1, 1, false, 0, 0, false, 21);
		int geschlossen = 0, offen = 0;
		for (int grad = 0; grad < 360; grad += 15)
			if (berechnen(kurz, grad) == null) {
				offen++;
				assertFalse(kurz.isCaldazoVollstaendigBerechnet());
			} else
				geschlossen++;
		assertTrue(geschlossen > 0 && offen > 0, geschlossen + " " + offen);
	}

	@Test
	void schubkurbelGleitetAufDerGeraden() throws Exception {
		UserCaldazo sk = beispiel("Schubkurbel");
		// The slider line lies at y = 4 and the crank centre at y = 4.3, so the offset e is −0.3.
		double r = 0.8, l = 2.2, e = 4 - 4.3;
		for (int lage = 0; lage < 2; lage++) {
			sk.setGetriebelage(lage);
			for (int grad = 0; grad < 360; grad += 20) {
				StrukturpolMatrix m = berechnen(sk, grad);
				Point a = p(m, 1, 2), b = p(m, 2, 3);
				double phi = Math.atan2(a.getY() - 4.3, a.getX() - 0.5);
				// Closed-form slider position measured from x = 0.5: position 1 uses the plus
				// sign, position 0 the minus sign. At φ = 0 the root is √(4.84 − 0.09) ≈ 2.179,
				// giving x ≈ 2.979 or x ≈ −1.379.
				double x = r * Math.cos(phi) + (lage == 1 ? 1 : -1) * Math.sqrt(l * l - Math.pow(r * Math.sin(phi) - e, 2));
				assertTrue(b.equals(new Point(0.5 + x, 4)), lage + " " + grad + ": " + b);
				// der Gleitstein liegt auf der Schubgerade des Gestells
				assertTrue(((Line) m.getValue(0, 3)).contains(b));
			}
		}
	}

	@Test
	void kurbelschleifeFuehrtDenSteinAufDerBewegtenSchwinge() throws Exception {
		UserCaldazo ks = beispiel("Kurbelschleife");
		Point b0 = new Point(6.5, 4.5);
		for (int grad = 0; grad < 360; grad += 20) {
			StrukturpolMatrix m = berechnen(ks, grad);
			Point a = p(m, 1, 2);
			Line schwinge = (Line) m.getValue(2, 3);
			// The crank keeps its radius 0.8 around (6.5, 6.5), and the moving line must pass
			// through both A and B0.
			assertEquals(0.8, a.getDistanceTo(new Point(6.5, 6.5)), 1e-9);
			assertTrue(schwinge.contains(a) && schwinge.contains(b0), grad + ": " + schwinge);
			// Winkel der Schwinge = Richtung B0 -> A
			double winkel = Math.atan2(a.getY() - b0.getY(), a.getX() - b0.getX());
			// The sine of the difference is zero both for equal and for opposite directions, so
			// either sense of the line passes.
			assertEquals(0, Math.sin(schwinge.getD().getAngleAsDirected() - winkel), 1e-9);
		}
	}

	@Test
	void sechsgelenkLoestDasDreiecksproblem() throws Exception {
		UserCaldazo sg = beispiel("Sechsgelenk");
		for (int grad = 0; grad < 360; grad += 30) {
			StrukturpolMatrix m = berechnen(sg, grad);
			Point c = p(m, 2, 3), b = p(m, 3, 4), e = p(m, 3, 5);
			// Tolerances of 1e-3 are used on all later distances, while the crank length is
			// checked to 1e-6.
			assertEquals(0.6, p(m, 0, 1).getDistanceTo(p(m, 1, 2)), 1e-6);
			assertEquals(2.2, p(m, 1, 2).getDistanceTo(c), 1e-3, "" + grad);
			// Das dreigelenkige Glied 4 bleibt starr
			assertEquals(2, c.getDistanceTo(b), 1e-3, "" + grad);
			assertEquals(Math.sqrt(3.25), c.getDistanceTo(e), 1e-3, "" + grad);
			assertEquals(Math.sqrt(3.25), b.getDistanceTo(e), 1e-3, "" + grad);
			assertEquals(2.2, b.getDistanceTo(p(m, 0, 4)), 1e-3, "" + grad);
			assertEquals(2.6, e.getDistanceTo(p(m, 0, 5)), 1e-3, "" + grad);
		}
	}

	@Test
	void federZwischenZweiBefestigungspunktenWirdGezeichnet() throws Exception {
		UserCaldazo vg = beispiel("Viergelenk mit Koppelpunkt und Feder");
		berechnen(vg, 30);
		List<Object> gemalt = new ArrayList<Object>();
		// Records the first argument of every paint call; methods returning boolean answer false
		// and all others answer null.
		CaldazoPainter maler = (CaldazoPainter) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {CaldazoPainter.class}, (proxy, methode, args) -> {
					if (args != null && methode.getName().equals("paint"))
						gemalt.add(args[0]);
					return methode.getReturnType() == boolean.class ? false : null;
				});
		vg.paint(maler);
		List<Object> federn = new ArrayList<Object>();
		int punkte = 0;
		for (Object o : gemalt) {
			if (o instanceof caldazo.organe.Feder)
				federn.add(o);
			if (o instanceof Organbefestigungspunkt) {
				punkte++;
				assertTrue(((Organbefestigungspunkt) o).isPositionFest());
				assertEquals(2, ((Organbefestigungspunkt) o).getOrgan().getBefestigungspunkte().size());
			}
		}
		// Exactly two fixing points, each computed and each attached to an organ with two points,
		// and exactly one spring must be painted.
		assertEquals(2, punkte);
		assertEquals(1, federn.size());
	}

	/** Alle Glieder, vom Glied des Antriebs aus über die Gelenkverbindungen gesucht. */
	private static List<Glied> glieder(Caldazo c) {
		// Breadth-first search from the drive's link, adding each connected link once; links
		// without a connection to the others are not reached.
		List<Glied> alle = new ArrayList<Glied>(List.of(c.getDrehantrieb(1).getGlied()));
		for (int i = 0; i < alle.size(); i++)
			for (Gelenk g : alle.get(i).getGelenke())
				if (g.getVerbindung() != null && !alle.contains(g.getVerbindung().getGlied()))
					alle.add(g.getVerbindung().getGlied());
		return alle;
	}

	/** Zählt die Paare zweier ineinander geschachtelter Schleifen über dieselbe Liste. */
	private static int paare(Iterable<?> liste) {
		int paare = 0;
		for (Object a : liste)
			for (Object b : liste)
				paare++;
		return paare;
	}

	@Test
	void listenErlaubenGeschachtelteSchleifen() throws Exception {
		UserCaldazo vg = beispiel("Viergelenk mit Koppelpunkt und Feder");
		GliedListe glieder = new GliedListe();
		for (Glied g : glieder(vg))
			glieder.add(g);
		// 16 = 4 × 4, so four links must be found.
		assertEquals(16, paare(glieder));
		Glied koppel = vg.getKoppelpunkte().get(0).getGlied();
		assertEquals(koppel.getGelenke().size() * koppel.getGelenke().size(), paare(koppel.getGelenke()));
		AntriebListe antriebe = new AntriebListe();
		antriebe.add(vg.getDrehantrieb(1));
		antriebe.add(beispiel("Schubkurbel").getDrehantrieb(1));
		// Two drives from different mechanisms in one list give 2 × 2 = 4 pairs.
		assertEquals(4, paare(antriebe));
	}

	@Test
	void loeschenRaeumtAlleGliederUndGelenkeAuf() throws Exception {
		UserCaldazo vg = beispiel("Viergelenk mit Koppelpunkt und Feder");
		List<Glied> glieder = glieder(vg);
		Glied koppel = vg.getKoppelpunkte().get(0).getGlied();
		List<Gelenk> gelenke = new ArrayList<Gelenk>();
		// Copies the joints first so they can still be checked after their link has been deleted.
		for (Gelenk g : koppel.getGelenke())
			gelenke.add(g);
		assertTrue(gelenke.size() > 2);
		koppel.loeschen();
		for (Gelenk g : gelenke)
			assertNull(g.getGlied(), g.getClass().getName());
		vg.loeschen();
		for (Glied g : glieder)
			assertNull(g.getCaldazo());

		// Geht das letzte Glied, bleibt kein Grundglied zurück
		Caldazo leer = new Caldazo();
		// A mechanism with one link that is then deleted must end without a base link.
		new Glied(leer).loeschen();
		assertFalse(leer.isGrundgliedGesetzt());
	}

	@Test
	void getriebelagenZaehlenNurGenutzteAntriebe() {
		Caldazo vg = CaldazoDefinator.create4Gelenk(null, 3, 1, 2.5, 2.5, true, 1, 1, true, 21);
		// ein zweiter Antrieb ohne Verbindung wird nicht genutzt
		new Drehantrieb(vg.getDrehantrieb(1).getGlied(), 0.5, 0);
		// An unconnected second drive does not raise the count, which stays at the two positions
		// of the first drive.
		assertEquals(2, vg.getAnzahlGetriebelagen());
		vg.setGetriebelage(1);
		assertEquals(1, vg.getGetriebelage());
	}
}
